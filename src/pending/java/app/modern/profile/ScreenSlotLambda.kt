/*
 * Multiplexes several unrelated composable slot bodies into one Function3 type: caseIndex picks
 * the body, and four untyped captures are cast to whatever that body needs. Every case treats p2
 * as the Composer and p3 as the changed-flags integer. Where a case uses p1, it is the slot's
 * parameter or receiver. Each case then either skips its group or emits UI. The bodies are a level
 * section in a lazy item, a forgot-password screen, a welcome screen, a sheet, a payment settings
 * screen, an animated-content child and a centred progress column. A creator must pass the
 * captures in the order and types its case casts them to, or the matching cast throws
 * ClassCastException.
 */
package app.modern.profile

import android.content.Context
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.animation.AnimationComposition
import app.animation.state.AnimationProgress
import app.animation.state.CompositionResult
import app.animation.view.AnimationView
import app.auth.AuthNavigationAction
import app.authentication.forgotpassword.ForgotPasswordContent
import app.authentication.forgotpassword.ForgotPasswordUiState
import app.auth.navigation.AuthNavigator
import app.actions.ActionLambda
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.ela.ElaActionLauncher
import app.ela.ElaUiState
import app.features.gigs.MultiCaseInvoker
import app.launch.ResultLauncher
import app.layout.LayoutDefaults
import app.level.LevelSection
import app.main.ModernMainUiState
import app.payment.setting.PaymentSettingUiState
import app.payment.actions.PaymentActionHandler
import app.progress.ProgressProvider
import app.screens.PaymentSettingScreen
import app.screens.TitledScreen
import app.sheets.ElaSheetContent
import app.splash.callbacks.SplashMultiLambda
import app.ui.compose.ComposeIntState
import app.ui.compose.ComposeMutableState
import app.ui.compose.DirectedOutletsViewModelLambda
import app.ui.compose.NavigationAction
import app.ui.compose.StateToggleAction
import app.screens.SwitchLambda
import app.welcome.WelcomeScreen
import com.renlaro.app.core.data.model.response.AnalysisStep
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel

class ScreenSlotLambda : Function3<Any?, Any?, Any?, Unit> {
    val caseIndex: Int
    /**
     * What the captures hold depends on caseIndex. For example, this one is a ModernMainUiState in
     * case 0, an AuthNavigator in cases 1 and 2, a Modifier in case 3 and an AnimationProgress in
     * the default case.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?

    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val level = (firstCapture as ModernMainUiState).level
                    val maxLevel = (secondCapture as UploadFragment).maxLevel
                    // Each toggle action sits in its own replaceable group so its remembered slot
                    // is tracked separately. It is rebuilt only when composer.changed reports a
                    // different state, or when the slot is still empty on first composition.
                    composer.startReplaceableGroup(-1559241800)
                    val state = thirdCapture as ComposeMutableState
                    val stateChanged = composer.changed(state)
                    var onClickA = composer.rememberedValue()
                    if (stateChanged || onClickA == Composer.Empty) {
                        onClickA = StateToggleAction(state, 8)
                        composer.updateRememberedValue(onClickA)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1559241723)
                    val secondState = fourthCapture as ComposeMutableState
                    val secondChanged = composer.changed(secondState)
                    var onClickB = composer.rememberedValue()
                    if (secondChanged || onClickB == Composer.Empty) {
                        onClickB = StateToggleAction(secondState, 9)
                        composer.updateRememberedValue(onClickB)
                    }
                    composer.endReplaceableGroup()
                    // Both actions are the cached objects from above, so LevelSection receives the
                    // same callback instances across recompositions while the two states stay the
                    // same.
                    LevelSection(level, maxLevel, null, onClickA as Function0<*>, onClickB as Function0<*>, composer, 0)
                }
            }
            1 -> {
                val data = p1 as ForgotPasswordUiState
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                // If the caller left the parameter bits (0xe) empty, the body fills them in
                // itself: 4 when data changed and 2 otherwise. Example: flags 0 with unchanged
                // data become 2, and 2 and 0x5b is 2, not 18, so the screen is composed.
                if (((if ((intValue and 0xe) == 0) intValue or (if (composer.changed(data)) 4 else 2) else intValue) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = stringResource(2131886585, composer)
                    val navigator = firstCapture as AuthNavigator
                    val onBack = AuthNavigationAction(navigator, 0)
                    val viewModel = secondCapture as ForgotPasswordViewModel
                    val callbacks = thirdCapture as ResultLauncher
                    val context = fourthCapture as Context
                    // The content slot is wrapped by composableLambda under a fixed key with
                    // tracking on. Recomposition therefore reuses the same group while
                    // ForgotPasswordContent is rebuilt with the current data.
                    TitledScreen(null, title, false, null, false, onBack, composableLambda(composer, -1154415777, true, ForgotPasswordContent(data, viewModel, callbacks, context, 0)), composer, 1572864, 29)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captures here are not in the same positions as in case 1: the second is
                    // the ResultLauncher and the third the WelcomeViewModel.
                    val navigator = firstCapture as AuthNavigator
                    val onOtp = AuthNavigationAction(navigator, 9)
                    val onWelcome = AuthNavigationAction(navigator, 10)
                    val viewModel = thirdCapture as WelcomeViewModel
                    val callbacks = secondCapture as ResultLauncher
                    val onAction = DirectedOutletsViewModelLambda(8, callbacks, viewModel)
                    val secondLauncher = fourthCapture as ResultLauncher
                    // Three AuthNavigationAction objects on the same navigator differ only in
                    // their integer selector. None are remembered, so new ones are built on each
                    // non-skipped composition.
                    WelcomeScreen(onOtp, onWelcome, onAction, ActionLambda(secondLauncher, 12), AuthNavigationAction(navigator, 11), composer, 0)
                }
            }
            3 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title and messages come from the ElaUiState captured at construction, so
                    // showing a newer state requires building a new ScreenSlotLambda.
                    val elaState = secondCapture as ElaUiState
                    val title = elaState.firstName
                    val context = fourthCapture as Context
                    val launcherA = ElaActionLauncher(context, 0)
                    val launcherB = ElaActionLauncher(context, 1)
                    val messages = elaState.messages
                    // Here firstCapture must be a Modifier and thirdCapture a Function0; the two
                    // launchers share the captured context and differ only by selector.
                    ElaSheetContent(firstCapture as Modifier, title, messages, launcherA, launcherB, thirdCapture as Function0<*>, composer, 512)
                }
            }
            4 -> {
                val uiState = p1 as PaymentSettingUiState
                val composer = p2 as Composer
                var intValue = (p3 as Int)
                // Fills in the same change bits as case 1, but into a mutable variable so that the
                // bits can be forwarded to the screen below.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or (if (composer.changed(uiState)) 4 else 2)
                }
                if ((intValue and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = thirdCapture as Context
                    val navAction = NavigationAction(context, 8)
                    val viewModel = fourthCapture as PaymentSettingViewModel
                    val onEvent = SplashMultiLambda(viewModel, 2)
                    val selector = MultiCaseInvoker(viewModel, 25)
                    // Only the parameter bits (intValue and 0xe) are forwarded, which tells
                    // PaymentSettingScreen whether uiState changed. The first two captures must
                    // both be PaymentActionHandler instances.
                    PaymentSettingScreen(uiState, navAction, firstCapture as PaymentActionHandler, secondCapture as PaymentActionHandler, onEvent, selector, composer, intValue and 0xe)
                }
            }
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                var intValue = (p3 as Int)
                // Bit 8 chooses the comparison. When it is clear, changed compares by equality;
                // when set, changedInstance compares by identity. The result sets 4 or 2 only when
                // the low bits were empty.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (if ((intValue and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                }
                // The body runs when the masked flags differ from 18; otherwise the decision is
                // left to the composer together with the low bit of the flags, and a skip jumps to
                // the group end.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val visibleStates = firstCapture as SnapshotStateList<*>
                    val statesChanged = composer.changed(visibleStates)
                    val targetState = secondCapture
                    val changed = statesChanged or composer.changedInstance(targetState)
                    val transitionScope = thirdCapture as AnimatedContentTransitionScopeImpl<Any?>
                    val anyChanged = changed or composer.changedInstance(transitionScope)
                    var effect = composer.rememberedValue()
                    // The SwitchLambda over the visible-states list, the target state and the
                    // transition scope is cached. It is replaced only when one of those three
                    // changes, and DisposableEffect runs it keyed on the visibility scope.
                    if (anyChanged || effect == Composer.Empty) {
                        effect = SwitchLambda(visibleStates, targetState, transitionScope, 11)
                        composer.updateRememberedValue(effect)
                    }
                    DisposableEffect(scope, effect as Function1<*, *>, composer)
                    val sizeMap = transitionScope.targetSizeMap
                    // On each executed pass, this child's current target size is stored in the
                    // transition scope's map under its target state.
                    sizeMap[targetState] = (scope as AnimatedVisibilityScopeImpl).targetSize
                    var contentScope = composer.rememberedValue()
                    // The content scope is created once and kept for the life of this group;
                    // unlike the effect, it has no change key and is never rebuilt.
                    if (contentScope == Composer.Empty) {
                        contentScope = AnimatedContentScopeImpl()
                        composer.updateRememberedValue(contentScope)
                    }
                    (fourthCapture as ComposableLambda).invoke(contentScope as AnimatedContentScopeImpl, targetState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                if (((if ((intValue and 0xe) == 0) intValue or (if (composer.changed(padding)) 4 else 2) else intValue) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a Column by hand. The padding from p1 is applied first, then full
                    // size, then an inner 16 dp padding. The measure policy centres the children
                    // on both axes.
                    val modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .padding(16.dp)
                    // Column node with centered arrangement and alignment
                    val measurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the node for this Column: createNode on first insertion, useNode when
                    // an existing node is reused. The property updates, the children and endNode
                    // must follow in this order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is kept as a remembered value. It is applied to the
                    // node only when inserting or when it differs from the stored hash, which
                    // avoids a redundant update on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    // The nullable cast lets a null composition through, and it is passed to
                    // AnimationView unchanged.
                    val composition = (secondCapture as CompositionResult).value as AnimationComposition?
                    composer.startReplaceableGroup(-992531837)
                    val progressState = firstCapture as AnimationProgress
                    val progressChanged = composer.changed(progressState)
                    var progress = composer.rememberedValue()
                    // The ProgressProvider over the progress state is cached and rebuilt only when
                    // that state changes.
                    if (progressChanged || progress == Composer.Empty) {
                        progress = ProgressProvider(progressState, 1)
                        composer.updateRememberedValue(progress)
                    }
                    composer.endReplaceableGroup()
                    AnimationView(composition, progress as Function0<*>, Modifier.size(144.dp), false, false, false, null,
                        false, null, LayoutDefaults.scale, false, false, null, null, false, composer, 392, 6, 64504)
                    composer.startReplaceableGroup(-992531669)
                    val steps = thirdCapture as ComposeMutableState
                    // With an empty step list, the title and the description below fall back to
                    // string resources. Otherwise both come from the step at stepIndex, which must
                    // lie between 0 and size minus 1. Example: with two steps and an index of 1,
                    // the second step is shown; an index of 2 would throw
                    // IndexOutOfBoundsException.
                    val empty = (steps.value as List<*>).isEmpty()
                    val stepIndex = fourthCapture as ComposeIntState
                    val title = if (!empty) ((steps.value as List<*>)[stepIndex.intValue] as AnalysisStep).title
                        else stringResource(2131886138, composer)
                    composer.endReplaceableGroup()
                    Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ButtonStyles.titleStyle(composer), composer, 0, 0, 65534)
                    Spacer(Modifier.height(4.dp), composer)
                    composer.startReplaceableGroup(-992531371)
                    val description = if (!(steps.value as List<*>).isEmpty())
                        ((steps.value as List<*>)[stepIndex.intValue] as AnalysisStep).description
                        else stringResource(2131887124, composer)
                    composer.endReplaceableGroup()
                    val bodyStyle = ButtonStyles.bodyStyle(composer)
                    Text(description, null, ColorTokens.secondaryText(composer), 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 0, 0, 65018)
                    // Closes the node opened by startReusableNode, after the last child has been
                    // emitted into the column.
                    composer.endNode()
                }
            }
        }
    }
}
