/*
 * Puts twenty unrelated two-argument callbacks behind one class. The index fixed at construction
 * picks a branch of invoke, and each branch casts the two captured fields, modifier and
 * compositionLocals, to the types it needs. Most branches are composable bodies that receive a
 * ComposerImpl and an integer of changed flags: they skip when nothing changed and otherwise emit
 * a layout node or call a nested composable. The other branches are plain callbacks for layer
 * drawing, answer validation, drag updates, list selection, content capture, filling a coroutine
 * context array, paging hints and switching language. If the index does not match the captured
 * values, the first cast fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.login

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import app.auth.navigation.AuthNavigator
import app.compose.ContentCaptureManager
import app.compose.ContentColors
import app.compose.DatePickerLayout
import app.compose.DragScope
import app.compose.HintFlow
import app.compose.NodeState
import app.compose.PopupMeasurePolicies
import app.compose.PopupSemantics
import app.compose.PopupSizeChangedLambda
import app.compose.SemanticsChildren
import app.compose.TextStyleKeys
import app.compose.TooltipTokens
import app.compose.applyCompositeKeyHash
import app.compose.boxMeasurePolicy
import app.compose.composableLambdaOf
import app.compose.composeRuntimeError
import app.compose.compositeKeyHashOf
import app.compose.localizedString
import app.compose.materializedModifier
import app.compose.onCommitAffectingLayer
import app.compose.provideContentColorTextStyle
import app.compose.removeInvalidations
import app.compose.rowMeasurePolicyOf
import app.compose.setNodeProperty
import app.compose.shouldExecute
import app.language.SupportedLanguages as LanguageCodes
import app.data.preferences.SessionPrefs
import app.suprsend.SSApi
import app.data.result.MobileMoneyOperator as MobileNetwork
import app.flutterwave.ConnectFlutterwaveMobileFragment as ProfileFragment
import app.survey.question.QuestionItem2 as QuestionForm
import app.compose.drawBlockCanvas
import app.compose.drawBlockParentLayer
import runtime.runComposable
import app.ui.compose.MultiCaseComposeLambda
import app.util.CapturingLambda
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import com.renlaro.app.ui.activity.MainActivity
import com.renlaro.app.ui.splash.SplashActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The captured fields have no fixed meaning. Depending on index they hold a LogInViewModel, a
 * Question, a list, an array, a PopupLayout and so on, so their names say nothing reliable about
 * their contents.
 */
internal class LoginScreenContent(
    private val index: Int,
    private val modifier: Any?,
    private val compositionLocals: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns Unit except case 4, which returns whether a validation error was shown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {
            0 -> {
                val composer = first as ComposerImpl
                // The changed flags are masked with 0xb. For example, flags 2 give 2 and the whole
                // group is skipped while the composer is skipping, but flags 1 or 3 give a
                // different value and the body runs.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navigator = compositionLocals as AuthNavigator
                    val viewModel = modifier as LogInViewModel
                    // The integer given to composableLambdaOf is a fixed group key for the wrapped
                    // lambda, which runs case 4 of MultiCaseComposeLambda with the navigator and
                    // view model. The 56 is passed on as the changed flags.
                    LoginContentSlot(
                        viewModel,
                        composableLambdaOf(-1863906703, MultiCaseComposeLambda(4, navigator, viewModel), composer),
                        composer,
                        56
                    )
                }
                return Unit
            }
            1 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this branch modifier holds the composable lambda and compositionLocals
                    // holds its first argument, and 0 passes no changed flags.
                    val contentInsets = modifier as ComposableLambda
                    contentInsets.invoke(compositionLocals, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = first as ComposerImpl
                val changed = (second as Number).toInt()
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. Its answer decides whether the body runs or the group is skipped in the
                // else branch.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val value = (modifier as NodeState).active.value as Boolean
                    val active = value
                    // Opens a reusable group with the active flag as its data, so the slot table
                    // records which state the content was composed in.
                    composer.startReusableGroup(androidx.compose.runtime.reuseKey, value)
                    // The flag is compared with its last recorded value before branching, because
                    // the deactivation path below runs only when active has just turned false.
                    val activeChanged = composer.changed(active)
                    if (active) {
                        (compositionLocals as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        // The inactive path needs a group that has emitted no nodes yet; otherwise
                        // it goes through composeRuntimeError.
                        if (composer.groupNodeCount != 0) {
                            composeRuntimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // While inserting there is no earlier group to skip or deactivate, so an
                        // inactive first composition emits nothing.
                        if (!composer.inserting) {
                            // If active was already false at the last composition, the existing
                            // group is simply skipped. Only a switch from active to inactive
                            // queues a deactivation.
                            if (!activeChanged) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                // Deactivates the current group instead of skipping it.
                                val reader = composer.reader
                                // The group's start and end are captured before the reader moves,
                                // because removeInvalidations needs exactly this range.
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.realizeOperationLocation(false)
                                val changeList = writer.changeList
                                // The deactivate operation is pushed onto the change list, so the
                                // group is deactivated when changes are applied rather than right
                                // away.
                                changeList.operations.push(Operation.DeactivateCurrentGroup)
                                // Pending invalidations inside the deactivated range are dropped
                                // so they cannot recompose content that is now inactive.
                                removeInvalidations(composer.invalidations, start, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Leaving the group that started reuse ends reuse mode, and -1 means that no
                    // group is reusing.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    // Closes the reusable group opened above on every path through the active
                    // check. The skip branch opens no group and so needs no end.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val canvas = first as Canvas
                val parentLayer = second as GraphicsLayer?
                val coordinator = modifier as NodeCoordinator
                // The draw block runs only while the layout node is attached. A detached node just
                // records that its layer drawing was skipped.
                if (coordinator.layoutNode.isAttached) {
                    // The canvas and parent layer are stored on the coordinator before
                    // observeReads runs the block held in compositionLocals.
                    coordinator.drawBlockCanvas = canvas
                    coordinator.drawBlockParentLayer = parentLayer
                    val snapshotObserver = coordinator.layoutNode.requireOwner().snapshotObserver
                    // observeReads runs the block and records its snapshot state reads against the
                    // coordinator, so a later change to any of those values triggers
                    // onCommitAffectingLayer.
                    snapshotObserver.observeReads(coordinator, onCommitAffectingLayer, compositionLocals as () -> Unit)
                    coordinator.lastLayerDrawingWasSkipped = false
                } else {
                    coordinator.lastLayerDrawingWasSkipped = true
                }
                return Unit
            }
            4 -> {
                val editText = first as EditText
                val inputLayout = second as TextInputLayout
                val text = editText.text.toString()
                val mandatory = (modifier as Question).mandatory
                val form = compositionLocals as QuestionForm
                // A mandatory question with blank text shows the form's selectedText. Non-empty
                // text made only of whitespace, such as "  ", shows a string resource. Empty
                // optional answers and any non-blank text show no error.
                val error: String? = if (mandatory && text.isBlank()) {
                    form.selectedText
                } else if (text.length > 0 && text.isBlank()) {
                    form.context.getString(2131886476)
                } else {
                    null
                }
                // The error text, the cleared error icon and the error-enabled flag are set
                // together so the layout matches the result. The return value then tells the
                // caller whether the answer failed.
                inputLayout.error = error
                inputLayout.errorIconDrawable = null
                inputLayout.isErrorEnabled = error != null
                return error != null
            }
            5 -> {
                val composer = first as ComposerImpl
                // This branch masks with 3, so flags of 2 (binary 10) count as unchanged and can
                // be skipped.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = Modifier.padding(TooltipTokens.contentPadding)
                    // When modifier holds no lambda the box aligns CenterStart; when it holds one
                    // the box aligns Center.
                    val alignment = if ((modifier as Function2<Any?, Any?, Any?>?) == null) {
                        Alignment.CenterStart
                    } else {
                        Alignment.Center
                    }
                    val aligned = with(BoxScopeInstance) { padded.align(alignment) }
                    val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = compositeKeyHashOf(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializedModifier(composer, aligned)
                    // This is the usual node emission. It starts a reusable node and creates it
                    // when inserting or reuses the current one, then sets the measure policy,
                    // composition locals, key hash and modifier. Children are composed before
                    // end(true) closes the node.
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeProperty(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    setNodeProperty(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is applied only on insert or when it differs from the
                    // remembered value, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeProperty(ComposeUiNode.SetModifier, composer, materialized)
                    (compositionLocals as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.end(true)
                }
                return Unit
            }
            6 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The description is a localized string resource, read during composition so a
                    // configuration change can recompose it.
                    val description = localizedString(2131886813, composer)
                    val minWidth = TooltipTokens.minWidth
                    val maxWidth = TooltipTokens.maxWidth
                    val sized = (modifier as Modifier).sizeIn(minWidth = minWidth, maxWidth = maxWidth)
                    val descriptionChanged = composer.changed(description)
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics lambda is rebuilt only when the description changes or nothing
                    // is remembered yet. An unchanged description keeps the same lambda instance
                    // across recompositions.
                    if (descriptionChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = CapturingLambda(description, 2)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val withSemantics = sized.then(
                        Modifier.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit)
                    )
                    val measurePolicy = boxMeasurePolicy(Alignment.TopStart, true)
                    // This branch takes the key hash straight from compoundKeyHash instead of
                    // calling compositeKeyHashOf.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializedModifier(composer, withSemantics)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeProperty(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    setNodeProperty(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeProperty(ComposeUiNode.SetModifier, composer, materialized)
                    (compositionLocals as ComposableLambda).invoke(composer, 0)
                    composer.end(true)
                }
                return Unit
            }
            7 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row is kept at least as large as the button minimum width and height,
                    // and then padded by the PaddingValues held in modifier.
                    val rowModifier = Modifier
                        .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                        .padding(modifier as PaddingValues)
                    // Children are centered along both axes, and 54 is passed as the changed
                    // flags.
                    val measurePolicy = rowMeasurePolicyOf(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val keyHash = compositeKeyHashOf(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializedModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeProperty(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    setNodeProperty(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeProperty(ComposeUiNode.SetModifier, composer, materialized)
                    (compositionLocals as ComposableLambda).invoke(RowScopeInstance, composer, 6)
                    composer.end(true)
                }
                return Unit
            }
            8 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = modifier as DatePickerState
                    // The selected date and display mode are read during composition, so the
                    // headline always reflects the picker state passed in modifier.
                    val selectedDate = state.selectedDateMillis
                    val displayMode = state.displayMode
                    val headlineModifier = Modifier.padding(DatePickerLayout.headlinePadding)
                    runComposable(composer) { DatePickerDefaults.DatePickerHeadline(
                        selectedDate,
                        displayMode,
                        compositionLocals as DatePickerFormatter,
                        headlineModifier
                    ) }
                }
                return Unit
            }
            9 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content color comes from the ContentColors in modifier, and the default
                    // text style key applies it around the lambda in compositionLocals.
                    provideContentColorTextStyle(
                        (modifier as ContentColors).contentColor,
                        TextStyleKeys.DEFAULT,
                        compositionLocals as ComposableLambda,
                        composer,
                        48
                    )
                }
                return Unit
            }
            10 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bodyLarge style of the Typography in modifier becomes the current text
                    // style for the content in compositionLocals.
                    runComposable(composer) { ProvideTextStyle((modifier as Typography).bodyLarge, compositionLocals as @androidx.compose.runtime.Composable () -> Unit) }
                }
                return Unit
            }
            11 -> {
                // This is a drag callback. Offset and velocity go into the drag state's float
                // states, and the offset is also copied into the shared FloatRef so the caller
                // keeps the last position.
                val offset = (first as Number).toFloat()
                val velocity = (second as Number).toFloat()
                val dragState = (modifier as DragScope).state
                (dragState.offset as MutableFloatState).floatValue = offset
                (dragState.lastVelocity as MutableFloatState).floatValue = velocity
                (compositionLocals as Ref.FloatRef).element = offset
                return Unit
            }
            12 -> {
                val position = (second as Number).toInt()
                // The second argument is the chosen position in the operator list held in
                // modifier, and the first argument is ignored. A position outside the list throws.
                val network = (modifier as List<*>)[position] as MobileNetwork
                val fragment = compositionLocals as ProfileFragment
                fragment.selectedNetwork = network
                // The selected operator is stored on the fragment before its name is shown, so the
                // field and selectedNetwork stay in step.
                fragment.binding.etMobileNetwork.setText(network.name)
                return Unit
            }
            13 -> {
                val composer = first as ComposerImpl
                val changed = (second as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Three remembered slots are read in this order: the semantics block, the size
                    // callback and the measure policy. rememberedValue returns slots by position,
                    // so reordering these reads would mix them up.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = PopupSemantics.block
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val withSemantics = Modifier.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit)
                    val popupLayout = modifier as PopupLayout
                    val layoutChanged = composer.changedInstance(popupLayout)
                    var sizeBlock = composer.rememberedValue()
                    // The size callback is created again only when a different PopupLayout
                    // instance arrives.
                    if (layoutChanged || sizeBlock === Composer.Empty) {
                        sizeBlock = PopupSizeChangedLambda(popupLayout, 1)
                        composer.updateRememberedValue(sizeBlock)
                    }
                    val popupModifier = withSemantics
                        .onSizeChanged(sizeBlock as (IntSize) -> Unit)
                        .alpha(if (popupLayout.canCalculatePosition) 1.0f else 0.0f)
                    // The content lambda is read from the State on every composition, so the
                    // newest content is always composed.
                    val content = (compositionLocals as State<*>).value as Function2<Any?, Any?, Any?>
                    var measurePolicy = composer.rememberedValue()
                    if (measurePolicy === Composer.Empty) {
                        measurePolicy = PopupMeasurePolicies.default
                        composer.updateRememberedValue(measurePolicy)
                    }
                    val policy = measurePolicy as MeasurePolicy
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializedModifier(composer, popupModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeProperty(ComposeUiNode.SetMeasurePolicy, composer, policy)
                    setNodeProperty(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    setNodeProperty(ComposeUiNode.SetModifier, composer, materialized)
                    content.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val position = (first as Number).toInt()
                val node = second as SemanticsNode
                // Only nodes whose id is not already in the set are handled. A new node is
                // reported at its position, and a bounds update is signalled. trySend does not
                // suspend, so the signal is dropped if the channel cannot take it.
                if (!(modifier as SemanticsChildren).ids.contains(node.id)) {
                    val manager = compositionLocals as ContentCaptureManager
                    manager.reportAppearedNode(position, node)
                    manager.boundsUpdateChannel.trySend(Unit)
                }
                return Unit
            }
            15 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The dialog destination's content is composed with the back stack entry held
                    // in compositionLocals.
                    val content = (modifier as DialogNavigator.Destination).content
                    runComposable(composer) { content.invoke(compositionLocals as NavBackStackEntry) }
                }
                return Unit
            }
            16 -> {
                val composer = first as ComposerImpl
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = modifier as NavBackStackEntry
                    // The entry's destination must be a ComposeNavigator.Destination or the cast
                    // fails. Its content receives the animation scope and the entry.
                    val destination = entry.destination as ComposeNavigator.Destination
                    runComposable(composer) { destination.content.invoke(compositionLocals as AnimatedContentScope, entry) }
                }
                return Unit
            }
            17 -> {
                val element = second as CoroutineContext.Element
                // Each element goes into the array slot the shared counter points at, and the
                // counter then advances. For example, with a counter of 2 the element lands at
                // index 2 and the counter becomes 3. The array must have room for every element
                // passed.
                val position = (compositionLocals as Ref.IntRef).element++
                (modifier as Array<CoroutineContext>)[position] = element
                return Unit
            }
            18 -> {
                val prependHint = first as HintFlow
                val appendHint = second as HintFlow
                val loadType = modifier as LoadType
                val hint = compositionLocals as ViewportHint?
                if (loadType == LoadType.PREPEND) {
                    prependHint.value = hint
                    if (hint != null) {
                        prependHint.flow.tryEmit(hint)
                    }
                } else {
                    appendHint.value = hint
                    if (hint != null) {
                        appendHint.flow.tryEmit(hint)
                    }
                }
                return Unit
            }
            else -> {
                val value = first as String
                // The chosen label's position in the list held in modifier selects the locale code
                // at the same index. A label missing from the list gives -1, and the lookup fails.
                val position = (modifier as List<*>).indexOf(value)
                val code = LanguageCodes.codes[position] as String
                // The language is the part before the first hyphen, so "pt-BR" gives "pt", and a
                // code without a hyphen is used whole.
                val language = code.split("-").firstOrNull() ?: code
                // Only a changed locale restarts the app from the splash screen.
                if (SessionPrefs.getLocale() != code) {
                    // The new language and locale are saved, and the downloaded flag is set to
                    // false before the SSApi instance is reset.
                    SessionPrefs.saveLanguage(language)
                    SessionPrefs.saveLocale(code)
                    SessionPrefs.saveLanguageModelDownloaded(false)
                    SSApi.getInstance().reset()
                    val extras = CapturingLambda(language, 12)
                    val activity: Activity = compositionLocals as MainActivity
                    val intent = Intent(activity, SplashActivity::class.java)
                    // The configuring lambda built from the language is applied to the intent
                    // before it starts.
                    extras.invoke(intent)
                    activity.startActivity(intent)
                    // finishAffinity closes this activity and those beneath it in the task, so the
                    // app starts again from the splash screen.
                    activity.finishAffinity()
                }
                return Unit
            }
        }
    }
}
