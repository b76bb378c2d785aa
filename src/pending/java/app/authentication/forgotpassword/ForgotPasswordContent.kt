/*
 * Holds seven composable bodies in one Function2 class. The integer kind, fixed at construction,
 * decides on each invoke which private body runs, and four untyped fields carry that body's
 * inputs, which are cast back when used. Kind 0 draws the forgot-password form with a mode
 * selector and an email or mobile field. Kind 1 wraps a remembered slot in a view-model screen.
 * The remaining kinds draw a date picker, a fading transition item, a navigation entry host, a
 * survey-task header with a card, and a two-field credentials form. Every node opened through
 * emitNode is closed later in the same body by composer.end(true).
 */
package app.authentication.forgotpassword

import Bd.ScreenSlotLambda
import L5.EditTextUtils
import W0.Composer
import android.content.Context
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import kotlin.jvm.internal.Lambda
import xc.LogInMode

/**
 * Composable lambda bodies sharing one class; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ForgotPasswordContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the body in invoke. Values 0 through 5 map to one body each, and any other value,
     * for example 6 or -1, falls through to credentialsForm.
     */
    @JvmField
    val kind: Int

    /**
     * These four fields hold per-kind inputs typed Any?, and their meaning changes with kind. Each
     * body casts them back, so a wrong type shows up as a ClassCastException only when that body
     * first runs.
     */
    @JvmField
    val target: Any?

    @JvmField
    val state: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val trailing: Any?

    constructor(viewModel: ForgotPasswordViewModel, args: app.auth.navigation.ScreenArgs, launcher: f.Launcher, context: Context) : super(2) {
        // The view model, screen args, launcher and context are exactly the types
        // forgotPasswordScreen casts target, state, extra and trailing back to, so this
        // constructor fits only kind 1.
        this.kind = 1
        this.target = viewModel
        this.state = args
        this.extra = launcher
        this.trailing = context
    }

    /**
     * State comes before target in the parameter list, while the assignments fill each field by
     * name. A caller that swaps those two arguments makes the cast in the chosen body fail.
     */
    constructor(state: Any?, target: Any?, extra: Any?, trailing: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.state = state
        this.target = target
        this.extra = extra
        this.trailing = trailing
    }

    // Emits a layout node: picks the node, then applies measure policy, locals, key hash and modifier.
    private fun emitNode(composer: Composer, measurePolicy: Any?, locals: Any?, keyHash: Int, modifier: Any?) {
        // The node is opened with startReusableNode and left open: the caller emits the children
        // and then closes it with composer.end(true). A new node is created only while the
        // composer is inserting; otherwise the existing node is reused.
        val factory = I1.NodeOps.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        W0.ComposeRuntime.update(I1.NodeOps.setMeasurePolicy, composer, measurePolicy)
        W0.ComposeRuntime.update(I1.NodeOps.setLocals, composer, locals)
        val setKeyHash = I1.NodeOps.setKeyHash
        // The key hash is written for a freshly created node, or when the remembered value differs
        // from keyHash. For a reused node whose remembered value already equals keyHash, the write
        // is skipped.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            kotlin.jvm.internal.KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash)
        }
        W0.ComposeRuntime.update(I1.NodeOps.setModifier, composer, modifier)
    }

    private fun forgotPasswordForm(composer: Composer, changed: Int) {
        // The body is skipped only when the masked change bits equal 2 and the composer permits
        // skipping. With changed = 2 the test holds, since 2 and 0xb is 2. With changed = 3 it
        // fails, since 3 and 0xb is 3, and the body runs.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        // Builds a scrollable column that spaces its children by sectionSpacing and centers them
        // horizontally; sectionSpacing and edgePadding also feed the padding.
        val scrolled = A1.ScrollSupport.scrollable(j1.BaseModifier.INSTANCE, A1.ScrollSupport.rememberState(composer))
        val spacing = Pb.Dimens.sectionSpacing
        val padded = androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(
            scrolled, 0.0f, spacing, 0.0f, Pb.Dimens.edgePadding, 5
        )
        val measurePolicy = u0.ColumnLayout.measurePolicy(
            u0.Arrangements.spacedBy(spacing), j1.Alignments.centerHorizontally, composer, 48
        )
        val keyHash = W0.ComposeRuntime.currentKeyHash(composer)
        val locals = composer.currentLocals()
        val materialized = j1.ModifierMaterializer.materialize(composer, padded)
        // The column opened here stays open until the end(true) at the close of this body, so the
        // heading, selector, divider, field and button all become its children.
        emitNode(composer, measurePolicy, locals, keyHash, materialized)

        val heading = C.Resources.string(2131886584, composer)
        val headingStyle = Pb.Typography.screenTitle(composer)
        S0.TextComposables.text(
            heading, null, Pb.Colors.primaryText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            headingStyle, composer, 0, 0, 65530
        )
        val uiState = state as ForgotPasswordUiState
        val mode = uiState.mode
        val viewModel = target as ForgotPasswordViewModel
        // The mode read from the state both drives the selector and decides which field branch
        // follows.
        l5.LoginModeTabs.modeSelector(mode, ForgotPasswordCallback(viewModel, 0), composer, 0)
        S0.MaterialComposables.divider(null, 0.0f, Pb.Colors.divider(composer), composer, 0, 3)
        // Each branch sits in its own replace group with a distinct key. Switching from email to
        // mobile therefore replaces the email field's slots instead of reusing them for the phone
        // field. The else branch opens and closes an empty group so that every path leaves the
        // same group structure.
        when (uiState.mode) {
            LogInMode.Email -> {
                composer.startReplaceGroup(1439055577)
                val label = C.Resources.string(2131886444, composer)
                val hint = C.Resources.string(2131886458, composer)
                val emailError = uiState.emailError
                // The error flag is derived from a non-null error. A null emailError passes no
                // message and false, while a non-null one passes both the message and true.
                val hasError = emailError != null
                val onEmailChange = ForgotPasswordCallback(viewModel, 1)
                H.InputFields.textField(
                    uiState.email, onEmailChange, null, label, hint, emailError, false, false, hasError, 6, 7, null, null,
                    false, 0, 0, null, 0.0f, 0L, null, null, composer, 805306368, 6, 0, 2095300
                )
                composer.end(false)
            }
            LogInMode.Mobile -> {
                composer.startReplaceGroup(1439056281)
                val label = C.Resources.string(2131887098, composer)
                val hint = C.Resources.string(2131886650, composer)
                val mobileError = uiState.mobileError
                val hasError = mobileError != null
                // The mobile branch builds two callbacks from the same callback class with indices
                // 2 and 3, and passes them in the number and country-code change positions of the
                // phone field.
                val onMobileChange = ForgotPasswordCallback(viewModel, 2)
                val onCountryChange = ForgotPasswordCallback(viewModel, 3)
                EditTextUtils.phoneField(
                    uiState.mobile, onMobileChange, onCountryChange, null, null, null, label, hint, mobileError, false,
                    hasError, 7, composer, 0, 48, 568
                )
                composer.end(false)
            }
            else -> {
                composer.startReplaceGroup(1439056987)
                composer.end(false)
            }
        }
        val buttonText = C.Resources.string(2131886604, composer)
        // The button's action captures the view model plus the launcher and context taken from
        // extra and trailing, so kind 0 needs those two fields set as well.
        val launcher = extra as f.Launcher
        val context = trailing as Context
        h9.Buttons.primaryButton(
            buttonText, Ac.ActionCallback(viewModel, launcher, context, 4), null,
            Ba.Painters.painter(2131165796, composer, 0), 0.0f, 0L, false, composer, 4096, 116
        )
        // Closes the column node opened by emitNode above.
        composer.end(true)
    }

    private fun forgotPasswordScreen(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val launcher = extra as f.Launcher
        val context = trailing as Context
        val args = state as app.auth.navigation.ScreenArgs
        val viewModel = target as ForgotPasswordViewModel
        // The slot lambda is remembered under a fixed key and holds the same args, view model,
        // launcher and context this kind stores. Nothing is emitted here directly, so this body
        // has no end(true).
        qh.ViewModelScreens.screen(
            viewModel,
            app.collections.ComposableLambdas.remember(377045774, ScreenSlotLambda(args, viewModel, launcher, context, 1), composer),
            composer,
            56
        )
    }

    private fun datePickerContent(composer: Composer, changed: Int) {
        // This body tests its change bits with mask 3 instead of 0xb. With changed = 2 the test
        // holds and the body may skip; with changed = 3 it runs.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val pickerState = state as S0.PickerState
        val selected = pickerState.selectedMillis()
        val monthStart = (pickerState.displayedMonth.value as T0.CalendarMonth).startMillis
        val displayMode = pickerState.displayMode()
        val selectChanged = composer.changed(pickerState)
        var onSelect = composer.rememberedValue()
        val empty = W0.SlotMarkers.EMPTY
        // The select callback is rebuilt only when pickerState changed or the slot still holds the
        // EMPTY marker, so a recomposition with the same picker state reuses the stored lambda.
        if (selectChanged || onSelect === empty) {
            onSelect = S0.PickerStateUpdater(pickerState, 1)
            composer.updateRememberedValue(onSelect)
        }
        val onSelectCallback = onSelect as (Any?) -> Unit
        // changed is called again for the second remembered value because each call takes its own
        // slot. Dropping this call would shift the slots the following remember reads.
        val modeChanged = composer.changed(pickerState)
        var onModeChange = composer.rememberedValue()
        if (modeChanged || onModeChange === empty) {
            onModeChange = S0.PickerStateUpdater(pickerState, 2)
            composer.updateRememberedValue(onModeChange)
        }
        val onModeChangeCallback = onModeChange as (Any?) -> Unit
        // The current settings and the colors are forwarded to the picker content, together with
        // target as the calendar model, extra as the locale formatter and the two remembered
        // callbacks.
        val settings = pickerState.rangeState.value as S0.PickerSettings
        val colors = trailing as S0.PickerColors
        S0.DatePickers.content(
            selected, monthStart, displayMode, onSelectCallback, onModeChangeCallback, target as T0.CalendarModel,
            pickerState.yearRange, extra as S0.LocaleFormatter, settings, colors, composer, 0
        )
    }

    private fun animatedItem(composer: Composer, changed: Int) {
        // Unlike the other bodies, this one lets shouldExecute decide about skipping, from the
        // lowest change bit and from whether the low two bits equal 2.
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        val spec = target as app.holder.FiniteSpec
        val specProvider = Ab.SpecProvider(spec, 15)
        val converter = app.holder.Converters.floatConverter
        val transition = state as app.holder.AnimTransition
        val seeking = transition.isSeeking()
        val empty = W0.SlotMarkers.EMPTY
        var current: Any?
        if (!seeking) {
            composer.startReplaceGroup(1666599280)
            val transitionChanged = composer.changed(transition)
            current = composer.rememberedValue()
            if (transitionChanged || current === empty) {
                // Read the current state without registering a snapshot read.
                val snapshot = Ba.SnapshotScope.current()
                val readObserver = if (snapshot != null) snapshot.readObserver() else null
                // The previous scope is restored in finally, so it comes back even when
                // currentState throws.
                val previous = Ba.SnapshotScope.enter(snapshot)
                try {
                    current = transition.currentState()
                } finally {
                    Ba.SnapshotScope.restore(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(current)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(1666853325)
            composer.end(false)
            current = transition.currentState()
        }
        composer.startReplaceGroup(1378811975)
        val item = extra
        // Alpha is 1 when this item is the current state and 0 otherwise. For example, with
        // current A and item A it starts at 1; if the target is then B, targetAlpha is 0 and the
        // item animates from 1 toward 0.
        val initialAlpha = if (current == item) 1.0f else 0.0f
        composer.end(false)
        val targetChanged = composer.changed(transition)
        var targetState = composer.rememberedValue()
        if (targetChanged || targetState === empty) {
            // The target state and the segment are derived states over the transition, each
            // remembered per transition. Reading their value tracks the transition without
            // building a new reader on each pass.
            targetState = W0.ComposeRuntime.derivedStateOf(l0.TransitionStateReader(transition, 0))
            composer.updateRememberedValue(targetState)
        }
        val targetValue = (targetState as W0.ComposeState<*>).value
        composer.startReplaceGroup(1378811975)
        val targetAlpha = if (targetValue == item) 1.0f else 0.0f
        composer.end(false)
        val segmentChanged = composer.changed(transition)
        var segment = composer.rememberedValue()
        if (segmentChanged || segment === empty) {
            segment = W0.ComposeRuntime.derivedStateOf(l0.TransitionStateReader(transition, 1))
            composer.updateRememberedValue(segment)
        }
        // The spec comes from specProvider applied to the current segment, so each segment can get
        // its own finite spec. The animation then runs from initialAlpha to targetAlpha with the
        // float converter.
        val animation = app.holder.TransitionAnimations.create(
            transition, initialAlpha, targetAlpha,
            specProvider.invoke((segment as W0.ComposeState<*>).value, composer, 0) as app.holder.FiniteSpec,
            converter, composer, 0
        )
        val base = j1.BaseModifier.INSTANCE
        val animationChanged = composer.changed(animation)
        var layerBlock = composer.rememberedValue()
        // The layer block is remembered per animation object and attached through graphicsLayer to
        // the box that wraps the item.
        if (animationChanged || layerBlock === empty) {
            layerBlock = T0.LayerBlock(animation, 3)
            composer.updateRememberedValue(layerBlock)
        }
        val layered = androidx.compose.ui.graphics.LayerModifiers.graphicsLayer(base, layerBlock as (Any?) -> Unit)
        val measurePolicy = u0.BoxLayout.measurePolicy(j1.Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = j1.ModifierMaterializer.materialize(composer, layered)
        // The box opened here wraps the trailing composable, which is invoked with item as its
        // argument before end(true) closes the box.
        emitNode(composer, measurePolicy, locals, keyHash, materialized)
        (trailing as app.collections.ComposableLambda).invoke(item, composer, 0)
        composer.end(true)
    }

    private fun navigationHost(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val navigator = extra as r3.ScreenNavigator
        val entry = state as q3.BackStackEntry
        // The effect is keyed on entry, so it is disposed and started again whenever a different
        // back-stack entry arrives. Navigator and entry are captured together.
        W0.ComposeRuntime.disposableEffect(
            entry, io.sentry.android.replay.capture.EffectCallback(9, navigator, entry), composer
        )
        val graph = trailing as r3.RouteGraph
        // The graph content lambda is created here rather than remembered. provide then receives
        // the entry and target as a saveable holder together with that body.
        val body = app.collections.ComposableLambdas.create(composer, -497631156, Dc.ScreenContentLambda(15, graph, entry))
        io.sentry.config.LocalProviders.provide(entry, target as g1.SaveableHolder, body, composer, 456)
    }

    private fun surveyTaskHeader(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSizeElement
        // state supplies the caller's modifier, which is extended to fill the available size and
        // given the surface color as a rectangular background.
        val background = androidx.compose.foundation.BackgroundModifiers.background(
            (state as j1.UiModifier).then(fillMaxSize), Pb.Colors.surface(composer), q1.Shapes.rectangle
        )
        val columnPolicy = u0.ColumnLayout.measurePolicy(u0.Arrangements.top, j1.Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = j1.ModifierMaterializer.materialize(composer, background)
        // Two nested nodes are opened: this column and the bar box below it. The first end(true)
        // closes the box and the last one closes the column, so moving either call breaks the
        // nesting.
        emitNode(composer, columnPolicy, locals, keyHash, materialized)

        val base = j1.BaseModifier.INSTANCE
        val fullWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base, 1.0f)
        val edge = Pb.Dimens.edgePadding
        val barPadding = androidx.compose.foundation.layout.PaddingModifiers.paddingSymmetric(
            fullWidth, edge, Pb.Dimens.barVerticalPadding
        )
        val boxPolicy = u0.BoxLayout.measurePolicy(j1.Alignments.topStart, false)
        val barKeyHash = composer.compoundKeyHash.hashCode()
        val barLocals = composer.currentLocals()
        val barModifier = j1.ModifierMaterializer.materialize(composer, barPadding)
        emitNode(composer, boxPolicy, barLocals, barKeyHash, barModifier)

        val boxScope = androidx.compose.foundation.layout.BoxScopeImpl.INSTANCE
        val backIcon = xd.IconContent.back
        // target is the back action for the icon button and trailing is the card's open action;
        // both are cast to () -> Unit.
        S0.MaterialComposables.iconButton(target as () -> Unit, null, false, null, null, backIcon, composer, 196608, 30)
        val gig = extra as Gig
        val title = gig.surveyTask.title
        val titleStyle = Pb.Typography.barTitle(composer)
        val titleColor = Pb.Colors.barText(composer)
        // The task title comes from the gig in extra and is aligned to the center of the bar box,
        // with titleHorizontalPadding applied to it.
        S0.TextComposables.text(
            title,
            boxScope.align(
                androidx.compose.foundation.layout.PaddingModifiers.paddingSymmetricDefault(
                    base, Pb.Dimens.titleHorizontalPadding, 0.0f, 2
                ),
                j1.Alignments.center
            ),
            titleColor, 0L, null, null, null, 0L, null, app.text.style.TextAlignment(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
            3120, 54776
        )
        composer.end(true)

        // The card reuses fillMaxSize with edge padding and cardTopPadding. Its remembered content
        // lambda receives the gig and the open action.
        val cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
            fillMaxSize, edge, Pb.Dimens.cardTopPadding, edge, edge
        )
        val shape = C0.Shapes.rounded(Pb.Dimens.cardCornerRadius)
        val colors = S0.MaterialComposables.cardColors(Pb.Colors.surface(composer), 0L, 0L, composer, 0, 14)
        val elevation = S0.MaterialComposables.cardElevation(Pb.Dimens.cardElevation, 0.0f, 62)
        val onOpen = trailing as () -> Unit
        S0.MaterialComposables.card(
            cardModifier, shape, colors, elevation, null,
            app.collections.ComposableLambdas.remember(-636185975, Ad.CardContentLambda(15, gig, onOpen), composer),
            composer, 196608, 16
        )
        composer.end(true)
    }

    private fun credentialsForm(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val scrolled = A1.ScrollSupport.scrollable(j1.BaseModifier.INSTANCE, A1.ScrollSupport.rememberState(composer))
        val spacing = Pb.Dimens.sectionSpacing
        val padded = androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(
            scrolled, 0.0f, spacing, 0.0f, Pb.Dimens.edgePadding, 5
        )
        val measurePolicy = u0.ColumnLayout.measurePolicy(
            u0.Arrangements.spacedBy(spacing), j1.Alignments.start, composer, 0
        )
        val keyHash = W0.ComposeRuntime.currentKeyHash(composer)
        val locals = composer.currentLocals()
        val materialized = j1.ModifierMaterializer.materialize(composer, padded)
        emitNode(composer, measurePolicy, locals, keyHash, materialized)

        // The form state supplies the text and error for both fields. target and extra are their
        // change callbacks, and trailing is the button action.
        val form = state as app.basicinfo.CredentialsState
        val firstValue = form.primaryText
        val firstLabel = C.Resources.string(2131886580, composer)
        val firstHint = C.Resources.string(2131886450, composer)
        val firstError = form.primaryError
        // As in the forgot-password form, a field is flagged only when its error is non-null.
        val firstHasError = firstError != null
        H.InputFields.textField(
            firstValue, target as (Any?) -> Unit, null, firstLabel, firstHint, firstError, true, false, firstHasError, 0, 6,
            null, null, false, 0, 0, null, 0.0f, 0L, null, null, composer, 1572864, 6, 0, 2095748
        )
        val secondLabel = C.Resources.string(2131886728, composer)
        val secondHint = C.Resources.string(2131886451, composer)
        val secondError = form.secondaryError
        val secondHasError = secondError != null
        H.InputFields.textField(
            form.secondaryText, extra as (Any?) -> Unit, null, secondLabel, secondHint, secondError, true, false,
            secondHasError, 0, 0, null, null, false, 0, 0, null, 0.0f, 0L, null, null, composer, 1572864, 0, 0, 2096772
        )
        val buttonText = C.Resources.string(2131886575, composer)
        val icon = Ba.Painters.painter(2131165796, composer, 0)
        h9.Buttons.primaryButton(buttonText, trailing as () -> Unit, null, icon, 0.0f, 0L, false, composer, 4096, 116)
        // Closes the column node opened by emitNode at the start of this body.
        composer.end(true)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Dispatch happens on every invoke, and kind never changes after construction, so a given
        // instance always runs the same body.
        when (kind) {
            0 -> forgotPasswordForm(composer, changed)
            1 -> forgotPasswordScreen(composer, changed)
            2 -> datePickerContent(composer, changed)
            3 -> animatedItem(composer, changed)
            4 -> navigationHost(composer, changed)
            5 -> surveyTaskHeader(composer, changed)
            else -> credentialsForm(composer, changed)
        }
    }
}
