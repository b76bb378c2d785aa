/*
 * Runs one of several behaviours, chosen by caseIndex, as a single two-argument function object
 * that carries three captured values. Most branches emit Compose UI against the Composer passed as
 * the first argument: a confirm button, a list or empty text, a login form, an icon button, rows,
 * boxes and a card. One branch saves a chosen language and restarts at a splash screen, and
 * another writes a recorded bitmap to disk before asking a replay integration to capture. The
 * fields state, viewState and onAction mean something different in each branch and are cast there,
 * so the constructor used and caseIndex must agree. Composable branches share one protocol: skip
 * when the changed flags allow, wrap remembered lambdas in replaceable groups, and for each layout
 * open a reusable node, set its measure policy, locals, key hash and modifier in that order, then
 * close it with end(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import runtime.end
import runtime.shouldExecute
import app.actions.ActionLambda
import app.ui.compose.ComposeLambda2
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidComposeView
import app.authentication.forgotpassword.NavigationAction
import button.IconTextButton
import cards.CardContent
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import app.collections.ComposableLambda
import app.collections.ComposableLambdaFactory
import dialogs.DialogContents
import drawables.Painters
import focus.FocusHandle
import android.app.Activity as AppContext
import iconbuttons.IconContents
import components.AppTextField
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import runtime.runComposable
import io.sentry.android.replay.ReplayIntegration
import io.sentry.f
import io.sentry.h
import io.sentry.j
import app.language.SupportedLanguages as LanguageCodes
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScopeImpl
import layout.RowLayout
import links.LinkComposables
import lists.ListComposables
import lists.PhoneFieldComposables
import app.login.LogInUiState
import app.login.LoginFieldUpdater
import loginui.LoginMethodTabs
import material.ColorSchemes
import material.ContentPaddings
import material.EmptyStateHolder
import app.ui2.ImageComposable
import material.MaterialComposables
import material.cardElevation
import material.SlotContent
import material.TextComposables
import material.TypographyResolver
import materialcore.ContentProviders
import app.auth.navigation.AuthNavigator
import platform.CompositionLocals
import platform.LocalsOwner
import app.data.preferences.SessionPrefs
import app.hobby.ProfileFragment
import res.Strings
import app.routes.RouteEntry
import androidx.navigation.NavController as RouteHost
import runtime.ComposeMutableState
import runtime.Composables
import runtime.Composer
import runtime.ComposerCompanion
import scroll.ScrollModifiers
import shapes.CornerShapes
import app.suprsend.SSApi as Helpers
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import tokens.TypographyKey
import ui.Alignments
import ui.Modifier2Companion
import ui.ModifierMaterializer
import uinode.NodeSetters
import fields.FieldIcons
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Extends the Lambda base with arity 2 and implements Function2, so an instance can be passed
 * wherever a two-argument function or a (Composer, flags) content lambda is expected; every branch
 * of invoke returns Unit.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; a value outside 0 to 10 is not rejected but runs the card
     * branch at the end.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The types of state, viewState and onAction depend on caseIndex: state is a text state in
     * branch 0, an AuthNavigator in branch 2, an activity in branch 4 and a ReplayIntegration in
     * branch 10. Each branch casts them, so a mismatch fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    @JvmField
    val state: Any?

    @JvmField
    val viewState: Any?

    @JvmField
    val onAction: Any?

    constructor(state: ComposeMutableState<*>, viewState: Any?, onAction: Any?, caseIndex: Int) : super(2) {
        // This overload requires state to be a ComposeMutableState; the parameters keep state,
        // viewState, onAction order.
        this.caseIndex = caseIndex
        this.state = state
        this.viewState = viewState
        this.onAction = onAction
    }

    /**
     * Typed overload whose first parameter is viewState, not state, so each of the three
     * constructors must be called with arguments in its own order even though all of them fill the
     * same four fields.
     */
    constructor(viewState: Any?, state: Function1<*, *>, onAction: Function0<*>, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.viewState = viewState
        this.state = state
        this.onAction = onAction
    }

    /**
     * Untyped overload taking viewState, onAction, state; the assignment order has no effect
     * because the fields are independent.
     */
    constructor(viewState: Any?, onAction: Any?, state: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.viewState = viewState
        this.onAction = onAction
        this.state = state
    }

    /**
     * arg0 is the Composer in every UI branch, a String in branch 4 and a replay screenshot holder
     * in branch 10; arg1 is the changed-flags Int in UI branches, the duration in branch 10, and
     * unused in branch 4.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never written; the === checks against
        // it make each remember block build its lambda on first composition.
        val empty = ComposerCompanion.empty
        // Every modifier chain below starts from this companion.
        val modifier = Modifier2Companion
        return when (caseIndex) {
            0 -> {
                // Confirm button of the amount input dialog
                val composer = arg0 as Composer
                // 0xb keeps bits 0, 1 and 3 of the changed flags, and exactly 2 means the inputs
                // are reported unchanged. For example, arg1 = 2 with a skipping composer skips the
                // body, while arg1 = 3 gives 3 and 0xb = 3 and runs it. Most branches below use
                // this same test.
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = Strings.resource(2131887393, composer)
                    val amountState = state as ComposeMutableState<String>
                    val amountText = amountState.value
                    // Unparseable text falls back to 0.0: "12.5" gives 12.5 and enables the
                    // button, while "", "abc" or "-3" give a value of at most 0 and leave it
                    // disabled.
                    val value = amountText.toDoubleOrNull() ?: 0.0
                    val enabled = value > 0.0
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 0.485f)
                    // The remember logic sits in its own replaceable group, and the end(false)
                    // that closes it must come before the button is emitted so the button's slots
                    // stay outside it.
                    composer.startReplaceableGroup(-1553919932)
                    val savedAction = viewState as CurrencyAmountHandler
                    val savedChanged = composer.changed(savedAction)
                    val onClickDelta = onAction as () -> Unit
                    // The non-short-circuit or runs changed() for all three keys on every
                    // composition; with ||, a true first result would skip later changed() calls
                    // and shift the slots they read. Keying on value rebuilds the lambda whenever
                    // the amount changes, so a click uses the current number.
                    val invalidated = savedChanged or composer.changed(onClickDelta) or composer.changed(value)
                    var actionLambda = composer.rememberedValue()
                    if (invalidated || actionLambda === empty) {
                        // Captures the amount parsed in this composition, passes it to the
                        // handler, then calls onClickDelta.
                        actionLambda = { savedAction(value); onClickDelta() }
                        composer.updateRememberedValue(actionLambda)
                    }
                    val onConfirm = actionLambda as () -> Unit
                    composer.end(false)
                    runComposable(composer) { IconTextButton(label, onConfirm, buttonModifier, enabled = enabled) }
                }
                Unit
            }
            1 -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // viewState must be an ArrayList; an empty list shows one text and never
                    // builds the lazy column.
                    val list = viewState as ArrayList<*>
                    if (list.isEmpty()) {
                        // The two branches open groups with different keys, so switching between
                        // empty and non-empty replaces the content instead of reusing the other
                        // branch's slots.
                        composer.startReplaceableGroup(-2071516141)
                        val emptyText = Strings.resource(2131887037, composer)
                        TextComposables.text(
                            emptyText,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ButtonStyles.iconButtonSecondaryStyle(composer),
                            composer,
                            0,
                            0,
                            65534
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-2071515959)
                        // Item content is another function object holding the list plus state and
                        // onAction; it is cast to a LazyListScope receiver function and handed to
                        // the lazy column.
                        val itemContent = ComposeLambda2(
                            list,
                            state as ComposeLambda2,
                            onAction as () -> Unit,
                            0
                        )
                        ListComposables.lazyColumn(
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            itemContent as (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
                            composer,
                            0,
                            511
                        )
                        composer.end(false)
                    }
                }
                Unit
            }
            2 -> {
                // Log-in form
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The form's modifier chain starts with the scroll modifier, then adds padding
                    // using the same spacing token that separates the column's children.
                    val fillModifier = ScrollModifiers.scrollable(modifier, ScrollModifiers.rememberState(composer))
                    val spacing = DimensionTokens.dimensionX
                    val paddedModifier = androidx.compose.foundation.layout.b_2.m(
                        fillModifier,
                        0f,
                        spacing,
                        0f,
                        DimensionTokens.dimensionX,
                        5
                    )
                    val spacer = Arrangements.spacedBy(spacing)
                    val alignEnd = Alignments.formHorizontal
                    // Children are spaced by spacing and aligned by formHorizontal; the same
                    // alignment is reused for the nested sign-up column further down.
                    val columnPolicy = ColumnLayout.measurePolicy(spacer, alignEnd, composer, 48)
                    // Key hash, locals and the materialized modifier are captured before
                    // startReusableNode and written into the node once it is open.
                    val keyHash = Composables.currentCompositeKeyHash(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // On first composition (inserting) a node is created from the factory, and on
                    // recomposition the existing node is reused. This outer node stays open until
                    // the second end(true) at the close of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.update(setMeasurePolicy, composer, columnPolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    Composables.update(setCompositionLocals, composer, locals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is rewritten only when inserting or when the stored slot value
                    // differs from the current hash, so an unchanged node is not touched on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Composables.update(setModifier, composer, materialized)
                    // viewState supplies every displayed value and onAction is the view model.
                    // Each control gets its own LoginFieldUpdater number around that model: 0 for
                    // the tabs, 1 for email, 2 for phone, 3 for country and 4 for password.
                    val loginUi = viewState as LogInUiState
                    val signupMode = loginUi.mode
                    val vm = onAction as LogInViewModel
                    runComposable(composer) { LoginMethodTabs.Show(signupMode, LoginFieldUpdater(vm, 0)) }
                    MaterialComposables.divider(null, 0f, ColorTokens.getOutlineColor(composer), composer, 0, 3)
                    // Ordinal 0 shows the email field and 1 the phone field; any other mode opens
                    // an empty group, leaving only the password field and the controls after it.
                    val ordinal = loginUi.mode.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // The empty group still opens and closes, so this case has a group in
                            // the same place as the other two.
                            composer.startReplaceableGroup(-84928998)
                            composer.end(false)
                        } else {
                            composer.startReplaceableGroup(-84929704)
                            val phoneLabel = Strings.resource(2131887098, composer)
                            val phoneHint = Strings.resource(2131886650, composer)
                            val error = loginUi.mobileError
                            // A non-null error supplies the supporting text and switches on the
                            // error state; a null error clears both.
                            val hasError = error != null
                            val onPhoneChange = LoginFieldUpdater(vm, 2)
                            val onCountryChange = LoginFieldUpdater(vm, 3)
                            runComposable(composer) {
                                PhoneFieldComposables.PhoneField(
                                    loginUi.mobile, onPhoneChange, onCountryChange, phoneLabel, phoneHint, error, hasError
                                )
                            }
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceableGroup(-84930489)
                        val label = Strings.resource(2131886444, composer)
                        val hint = Strings.resource(2131886458, composer)
                        val fieldIcon = FieldIcons.leading
                        val error = loginUi.emailError
                        val hasError = error != null
                        val onEmailChange = LoginFieldUpdater(vm, 1)
                        runComposable(composer) {
                            AppTextField(
                                loginUi.email, onEmailChange, label = label, placeholder = hint, supportingText = error,
                                isError = hasError, keyboardType = KeyboardType.Email, imeAction = ImeAction.Next,
                                leadingIcon = fieldIcon
                            )
                        }
                        composer.end(false)
                    }
                    val passwordLabel = Strings.resource(2131887075, composer)
                    val passwordHint = Strings.resource(2131887075, composer)
                    val passwordError = loginUi.passwordError
                    val passwordHasError = passwordError != null
                    val onPasswordChange = LoginFieldUpdater(vm, 4)
                    runComposable(composer) {
                        AppTextField(
                            loginUi.password, onPasswordChange, label = passwordLabel, placeholder = passwordHint,
                            supportingText = passwordError, isError = passwordHasError, keyboardType = KeyboardType.Password
                        )
                    }
                    val forgotText = Strings.resource(2131886583, composer)
                    val forgotStyle = ButtonStyles.chipOutlinedStyle(composer)
                    // state is cast to AuthNavigator only here; NavigationAction 2 becomes the
                    // click handler of the forgot-password text and NavigationAction 3 the handler
                    // of the sign-up link below.
                    val navigator = state as AuthNavigator
                    val forgotModifier = androidx.compose.foundation.a_2.e(
                        7,
                        NavigationAction(navigator, 2),
                        modifier,
                        false
                    )
                    TextComposables.text(
                        forgotText,
                        forgotModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        forgotStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    val loginText = Strings.resource(2131886753, composer)
                    val loginIcon = Painters.resource(2131165796, composer, 0)
                    // Each click builds a new ActionLambda with number 4 around the view model and
                    // invokes it.
                    runComposable(composer) { IconTextButton(loginText, { ActionLambda(vm, 4).invoke() }, icon = loginIcon) }
                    MaterialComposables.divider(null, 0f, ColorTokens.getDisabledContainerColor(composer), composer, 0, 3)
                    // The sign-up column is a second node nested inside the form column. It uses
                    // the same alignment, dimensionN spacing, and the node factory and setters
                    // fetched for the outer node.
                    val alignedModifier = HorizontalAlignElement(alignEnd)
                    val signupPolicy = ColumnLayout.measurePolicy(
                        Arrangements.spacedBy(DimensionTokens.dimensionN),
                        alignEnd,
                        composer,
                        48
                    )
                    val signupKeyHash = Composables.currentCompositeKeyHash(composer)
                    val signupLocals = composer.currentCompositionLocalMap
                    val signupMaterialized = ModifierMaterializer.materialize(composer, alignedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(setMeasurePolicy, composer, signupPolicy)
                    Composables.update(setCompositionLocals, composer, signupLocals)
                    if (composer.inserting || composer.rememberedValue() != signupKeyHash) {
                        kotlin.jvm.internal.k_2.o(signupKeyHash, composer, signupKeyHash, setCompositeKeyHash)
                    }
                    Composables.update(setModifier, composer, signupMaterialized)
                    val signupText = Strings.resource(2131886431, composer)
                    TextComposables.text(
                        signupText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ButtonStyles.chipOutlinedStyle(composer),
                        composer,
                        0,
                        0,
                        65534
                    )
                    val hintLabel = Strings.resource(2131887213, composer)
                    runComposable(composer) { LinkComposables.Link(hintLabel, NavigationAction(navigator, 3)) }
                    // The first end(true) closes the sign-up column and the second closes the form
                    // column; dropping either leaves a node open.
                    composer.end(true)
                    composer.end(true)
                }
                Unit
            }
            3 -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Keys are checked in the order emptyState, onResult, onClick, and the
                    // non-short-circuit or runs every changed() call on each pass.
                    composer.startReplaceableGroup(-448538932)
                    val emptyState = viewState as EmptyStateHolder
                    val changedState = composer.changed(emptyState)
                    val onResult = state as (Any?) -> Unit
                    val changed1 = changedState or composer.changed(onResult)
                    val onClick = onAction as () -> Unit
                    val changed2 = changed1 or composer.changed(onClick)
                    var clickLambda = composer.rememberedValue()
                    if (changed2 || clickLambda === empty) {
                        // emptyState.value is read when the button is clicked, not during
                        // composition, so onResult gets the value current at click time.
                        clickLambda = { onResult(emptyState.value); onClick() }
                        composer.updateRememberedValue(clickLambda)
                    }
                    val remembered = clickLambda as () -> Unit
                    composer.end(false)
                    // The remembered lambda becomes the click handler and IconContents.icon the
                    // button content.
                    MaterialComposables.iconButton(
                        remembered,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        IconContents.icon,
                        composer,
                        805306368,
                        510
                    )
                }
                Unit
            }
            4 -> {
                // Language picked: store it and restart from the splash screen
                val selection = arg0 as String
                // indexOf finds the chosen option in viewState and that index picks the entry in
                // LanguageCodes.codes, so both lists must have the same order and length.
                val index = (viewState as List<*>).indexOf(selection)
                val language = LanguageCodes.codes[index] as String
                // Keeps the text before the first dash: "pt-BR" becomes "pt", while "en" stays
                // "en".
                val finalLanguage = language.split("-").firstOrNull() ?: language
                // Choosing the locale already stored does nothing. Otherwise the short language,
                // the full locale and a cleared download flag are saved before the restart.
                if (SessionPrefs.getLocale() != language) {
                    SessionPrefs.saveLanguage(finalLanguage)
                    SessionPrefs.saveLocale(language)
                    SessionPrefs.saveLanguageModelDownloaded(false)
                    Helpers.getInstance().reset()
                    val context = state as AppContext
                    // The splash intent is limited to this app's package and carries the short
                    // language code as its only extra.
                    val intent = Intent("com.renlaro.app.actions.OPEN_SPLASH")
                        .setPackage(context.packageName)
                    intent.putExtras(
                        com.bumptech.glide.c_2.e(
                            arrayOf("com.renlaro.app.extras.TRANSLATOR_LANGUAGE" to finalLanguage)
                        )
                    )
                    val profile = onAction as ProfileFragment
                    // The fragment starts the splash screen, then finishAffinity closes this
                    // activity and those below it with the same affinity, so the app restarts
                    // under the new language.
                    profile.startActivity(intent)
                    context.finishAffinity()
                }
                Unit
            }
            5 -> {
                val composer = arg0 as Composer
                val flags = (arg1 as Number).toInt()
                // Instead of composer.skipping, this branch asks shouldExecute using the lowest
                // flag bit and whether the low two bits differ from 2; when it says no, the group
                // is skipped.
                if (composer.shouldExecute(flags and 1, (3 and flags) != 2)) {
                    // Provides composition locals built from the view and locals owner around the
                    // content lambda held in state.
                    CompositionLocals.provide(
                        viewState as AndroidComposeView,
                        onAction as LocalsOwner,
                        state as ComposableLambda,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer row passes spacing in one of its padding slots. It holds a
                    // clickable inner row followed by the end text.
                    val spacing = DimensionTokens.dimensionN
                    val paddedModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0f, 0f, spacing, 0f, 11)
                    val rowAlignment = Alignments.rowVertical
                    val boxLayout = RowLayout.measurePolicy(Arrangements.horizontalDefault, rowAlignment, composer, 48)
                    val keyHash = Composables.currentCompositeKeyHash(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.update(setMeasurePolicy, composer, boxLayout)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    Composables.update(setCompositionLocals, composer, locals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Composables.update(setModifier, composer, materialized)
                    // The click handler is rebuilt only when the toggleState instance changes, so
                    // recompositions keep the same BooleanStateSetter.
                    composer.startReplaceableGroup(1745573138)
                    val toggleState = state as ComposeMutableState<*>
                    val changedToggle = composer.changed(toggleState)
                    var clickHandler = composer.rememberedValue()
                    if (changedToggle || clickHandler === empty) {
                        clickHandler = BooleanStateSetter(toggleState, 15)
                        composer.updateRememberedValue(clickHandler)
                    }
                    val onClick = clickHandler as () -> Unit
                    composer.end(false)
                    // The inner row is clickable through onClick and padded with 16, 10, 12 and
                    // 10, where 10 is verticalPadding passed twice.
                    val clickableModifier = androidx.compose.foundation.a_2.e(7, onClick, modifier, false)
                    val verticalPadding = 10f
                    val innerPadded = androidx.compose.foundation.layout.b_2.l(
                        clickableModifier,
                        16f,
                        verticalPadding,
                        12f,
                        verticalPadding
                    )
                    // The inner row spaces its text and icon by the same token the outer row uses
                    // for padding.
                    val innerLayout = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), rowAlignment, composer, 54)
                    val innerKeyHash = Composables.currentCompositeKeyHash(composer)
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = ModifierMaterializer.materialize(composer, innerPadded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(setMeasurePolicy, composer, innerLayout)
                    Composables.update(setCompositionLocals, composer, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        kotlin.jvm.internal.k_2.o(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                    }
                    Composables.update(setModifier, composer, innerMaterialized)
                    // The start text comes from viewState and the end text from onAction; both are
                    // cast to string states, drawn in the active color and given the same style.
                    val startText = (viewState as ComposeMutableState<String>).value
                    val typography = ButtonStyles.iconButtonSecondaryStyle(composer)
                    TextComposables.text(
                        startText,
                        null,
                        ColorTokens.getActiveColor(composer),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography,
                        composer,
                        0,
                        0,
                        65530
                    )
                    val icon = Painters.resource(2131165832, composer, 0)
                    ImageComposable.icon(icon, null, null, ColorTokens.getActiveColor(composer), composer, 56, 4)
                    // Closes the inner clickable row, so the end text becomes the outer row's
                    // second child.
                    composer.end(true)
                    val endText = (onAction as ComposeMutableState<String>).value
                    val endTypography = ButtonStyles.iconButtonSecondaryStyle(composer)
                    TextComposables.text(
                        endText,
                        null,
                        ColorTokens.getActiveColor(composer),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        endTypography,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Closes the outer row node opened at the top of this branch.
                    composer.end(true)
                }
                Unit
            }
            7 -> {
                val composer = arg0 as Composer
                // Only the low two bits are tested: arg1 = 6 gives 6 and 3 = 2 and skips when the
                // composer allows, while arg1 = 7 gives 3 and runs.
                if (((arg1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = ColumnLayout.measurePolicy(
                        Arrangements.verticalDefault,
                        Alignments.columnHorizontal,
                        composer,
                        6
                    )
                    val keyHash = Composables.currentCompositeKeyHash(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.update(setMeasurePolicy, composer, arrangement)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    Composables.update(setCompositionLocals, composer, locals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Composables.update(setModifier, composer, materialized)
                    // A box with the column scope's fillWeight(false) modifier hosts the body from
                    // viewState, which is invoked with the column scope, the composer and flags 6.
                    val columnScope = ColumnScopeImpl
                    val weightedModifier = columnScope.fillWeight(false)
                    val boxAlignment = Alignments.boxContent
                    val contentPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                    val contentKeyHash = Composables.currentCompositeKeyHash(composer)
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentMaterialized = ModifierMaterializer.materialize(composer, weightedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(setMeasurePolicy, composer, contentPolicy)
                    Composables.update(setCompositionLocals, composer, contentLocals)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        kotlin.jvm.internal.k_2.o(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
                    }
                    Composables.update(setModifier, composer, contentMaterialized)
                    (viewState as ComposableLambda).invoke(columnScope, composer, 6)
                    // Closes the body box before the buttons box opens, so the two boxes are
                    // siblings in the column.
                    composer.end(true)
                    // The buttons box is aligned in the column by Alignments.overlay and padded
                    // with ContentPaddings.standard.
                    val buttonsModifier = androidx.compose.foundation.layout.b_2.h(
                        columnScope.align(modifier, Alignments.overlay),
                        ContentPaddings.standard
                    )
                    val buttonsPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                    val buttonsKeyHash = Composables.currentCompositeKeyHash(composer)
                    val buttonsLocals = composer.currentCompositionLocalMap
                    val buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(setMeasurePolicy, composer, buttonsPolicy)
                    Composables.update(setCompositionLocals, composer, buttonsLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                        kotlin.jvm.internal.k_2.o(buttonsKeyHash, composer, buttonsKeyHash, setCompositeKeyHash)
                    }
                    Composables.update(setModifier, composer, buttonsMaterialized)
                    // Color token 26 and the LabelLarge style are provided around a SlotContent
                    // that holds the label from onAction and the content from state.
                    val color = ColorSchemes.tokenColor(26, composer)
                    val textStyle = TypographyResolver.resolve(TypographyKey.LabelLarge, composer)
                    val content = state as ComposableLambda
                    val label = onAction as Function2<Any?, Any?, Any?>
                    ContentProviders.provide(
                        color,
                        textStyle,
                        ComposableLambdaFactory.create(642347978, SlotContent(label, content, 3), composer),
                        composer,
                        384
                    )
                    // The first end(true) closes the buttons box and the second closes the column.
                    composer.end(true)
                    composer.end(true)
                }
                Unit
            }
            8 -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // On click, selectedState.value is read and passed to onApply, then the
                    // picker's focus is cleared; this lambda is built anew on each composition
                    // rather than remembered.
                    val onApply = viewState as (Any?) -> Unit
                    val picker = onAction as FocusHandle
                    val selectedState = state as ComposeMutableState<*>
                    MaterialComposables.textButton(
                        { onApply(selectedState.value); picker.clearFocus() },
                        null,
                        false,
                        null,
                        null,
                        DialogContents.label,
                        composer,
                        196608,
                        30
                    )
                }
                Unit
            }
            9 -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is tagged with "Container" before the draw modifier is added on
                    // top.
                    val containerModifier = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    val valueState = state as ComposeMutableState<*>
                    // This bound property reference reads the state's current value each time
                    // ContainerDrawer invokes it, rather than a value captured during this
                    // composition.
                    val valueReference = valueState::value
                    val insets = viewState as PaddingValues
                    val drawModifier = androidx.compose.ui.draw.a_2.c(
                        containerModifier,
                        ContainerDrawer(20, valueReference, insets)
                    )
                    // This box passes true to its measure policy, whereas branch 7 passes false.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.boxContent, true)
                    val keyHash = Composables.currentCompositeKeyHash(composer)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, drawModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                    Composables.update(NodeSetters.setCompositionLocals, composer, locals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    Composables.update(NodeSetters.setModifier, composer, materialized)
                    (onAction as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.end(true)
                }
                Unit
            }
            10 -> {
                // Screenshot recorded: store it as a replay frame, then let the integration capture if allowed
                val replayScreenshot = arg0 as io.sentry.android.replay.i
                // The duration names the file: 1500 gives "1500.jpg".
                val durationMsLong = (arg1 as Number).toLong()
                val prefix = (onAction as Ref.ObjectRef<*>).element as String?
                val bitmap = viewState as Bitmap
                // Nothing is written when h() returns null or the bitmap is already recycled; the
                // integration check below runs either way.
                if (replayScreenshot.h() != null && !bitmap.isRecycled) {
                    replayScreenshot.h()?.mkdirs()
                    val screenshotFileName = "$durationMsLong.jpg"
                    val screenshotFile = File(replayScreenshot.h(), screenshotFileName)
                    // createNewFile leaves an existing file in place and the stream then
                    // overwrites it. compress writes JPEG at quality 80, and use closes the stream
                    // even if writing throws.
                    screenshotFile.createNewFile()
                    FileOutputStream(screenshotFile).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
                        it.flush()
                    }
                    // Appends the written file, the duration and the prefix taken from the
                    // ObjectRef, which may be null, to Y.
                    replayScreenshot.Y.add(io.sentry.android.replay.j_2(screenshotFile, durationMsLong, prefix))
                }
                val replayIntegration = state as ReplayIntegration
                // Only when b0 is a p_2 does the capture step run; otherwise the branch ends after
                // saving the frame.
                if (replayIntegration.b0 is io.sentry.android.replay.capture.p_2) {
                    // Reading c before it is set throws UninitializedPropertyAccessException with
                    // the message a lateinit property would give.
                    val options = replayIntegration.c
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property options has not been initialized"
                        )
                    // While connected, capture only when the rate limiter is active for all or replay data
                    if (options.connectionStatusProvider.j() != io.sentry.E_2.DISCONNECTED) {
                        // When disconnected, c() is reached directly. When connected, it is
                        // reached if the All check is true, or if d is non-null, f() returns
                        // non-null and h(Replay) is true; any other case returns Unit early.
                        val limitedAll = replayIntegration.d?.f()?.h(io.sentry.h_2.All) == true
                        if (!limitedAll) {
                            val transport = replayIntegration.d ?: return Unit
                            val limiter = transport.f()
                            if (limiter == null || !limiter.h(io.sentry.h_2.Replay)) {
                                return Unit
                            }
                        }
                    }
                    replayIntegration.c()
                }
                Unit
            }
            else -> {
                val composer = arg0 as Composer
                if (((arg1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card passes 1f to the layout helper, is padded with dimensionO and
                    // rounded with dimensionN. It uses the supporting color, and dimensionO is
                    // also cardElevation's first argument.
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    val padding = DimensionTokens.dimensionO
                    val paddedModifier = androidx.compose.foundation.layout.b_2.k(fillModifier, padding, 0f, 2)
                    val roundedRightShape = CornerShapes.rounded(DimensionTokens.dimensionN)
                    val cardColor = MaterialComposables.cardColors(
                        ColorTokens.getSupportingColor(composer),
                        0L,
                        0L,
                        composer,
                        0,
                        14
                    )
                    val cardElevation = MaterialComposables.cardElevation(padding, 0f, 62)
                    val routeHost = state as RouteHost
                    val routeEntry = viewState as RouteEntry
                    val onClick = onAction as () -> Unit
                    // The card body is a composable lambda created under a fixed key; it carries
                    // onClick, the route entry and the route host for the body to use.
                    val primaryContent = ComposableLambdaFactory.create(
                        -493866779,
                        CardContent(5, onClick, routeEntry, routeHost),
                        composer
                    )
                    MaterialComposables.card(
                        paddedModifier,
                        roundedRightShape,
                        cardColor,
                        cardElevation,
                        null,
                        primaryContent,
                        composer,
                        196608,
                        16
                    )
                }
                Unit
            }
        }
    }
}
