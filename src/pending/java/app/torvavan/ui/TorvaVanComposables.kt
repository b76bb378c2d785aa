/*
 * Builds Compose UI for the TorvaVan screens (a switch, a wrapped web view, a task card, a time
 * divider row, a navigation host, text selection handles) plus stateless helpers for packed text
 * units and int pairs, Sentry hint lookups, PKCE challenges, JSON serializer guards, key events
 * and a reCAPTCHA-gated password check. Each composable opens a restart group, merges the caller's
 * changed flags with fresh comparisons into a dirty mask, skips when nothing changed, keeps
 * objects via rememberedValue/updateRememberedValue, and finally hands its scope a restart lambda
 * that repeats the call. Group starts and ends must balance on every path, early returns included.
 */
package app.torvavan.ui

import android.util.Base64
import android.view.KeyEvent
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.ColorAnimations
import animationcore.DpAnimations
import animationcore.IndexedLambda
import com.google.android.gms.internal.firebase_auth_api.zzafj
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.renlaro.app.core.data.model.response.GigTask
import com.renlaro.app.core.data.model.response.HistoryResponse
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import coordinates.LayoutCoordinateUtils
import designsystem.AppColors
import designsystem.AppDimens
import designsystem.AppTypography
import draw.ClipModifiers
import encoding.Decoder
import encoding.Encoder
import factories.IndexedFactory
import foundationlayout.Arrangements
import foundationlayout.Boxes
import foundationlayout.Insets
import foundationlayout.RowMeasurePolicies
import foundationlayout.RowWeights
import foundationlayout.Spacers
import gestures.Orientation
import graphics.Color
import graphics.ShapeDefaults
import handleinput.HandleGestureHandler
import handles.SelectionHandles
import history.TaskCardContent
import io.sentry.android.core.E_2
import io.sentry.x_2
import jsondecoder.JsonDecoder
import jsonencoder.JsonEncoder
import lambdas.ComposableLambdas
import material.Cards
import material.GroupRestartLambda
import material.Icons
import material.Texts
import navcompose.NavControllers
import navhost.NavHosts
import navigation.Navigator
import node.ComposeUiNode
import pkce.PkceException
import platform.InspectionLocals
import pointer.PointerInputs
import recaptcha.RecaptchaContinuation
import runtime.Composer
import runtime.ComposerValues
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import saveable.RememberSaveable
import scroll.ScrollState
import selection.HandleDragObserver
import selection.HandleOffsetProvider
import selection.SelectionHandleRestartLambda
import selection.TextDragObserver
import selection.TextFieldSelectionManager
import selection.ViewFactoryLambda
import settings.SwitchRestartLambda
import shape.RoundedCorners
import snapscoreactions.TorvaVanActions
import snapscoreflow.TorvaVanNavGraph
import snapscoreflow.TorvaVanRestartLambda
import snapscorenav.TorvaVanNavActions
import style.ResolvedTextDirection
import style.TextAlign
import switches.SwitchContent
import taskstatus.TaskStatus
import text.MultiParagraphs
import text.ParagraphInfo
import text.TextRanges
import textfield.OffsetProvider
import theme.ThemeChecks
import timeline.TimeRowRestartLambda
import toggle.ToggleClickLambda
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import uihelpers.ComposeUiHelpers
import unit.Dp
import unit.UnitErrors
import webview.ComposeChromeClient
import webview.ComposeWebViewClient
import webview.WebViewBackground
import webview.WebViewCallbacks
import webview.WebViewContent
import webview.WebViewInsets
import webview.WebViewOptions
import webview.WebViewRestartLambda
import webview.WebViewState
import webview.WebViewStateHolder
import webview.WebViewUpdateLambda
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern

/**
 * Abstract base whose companion holds the static helpers; a subclass must supply
 * fetchRecaptchaToken, which verifyPasswordWithRecaptcha calls on its fallback path.
 */
abstract class TorvaVanComposables {

    open fun onReset() {}

    /**
     * Returns a Task chain that ends in a com.google.firebase.messaging.r_2 step on both paths. If
     * the value read from auth.j is non-null and its config reports true from zzb for
     * "EMAIL_PASSWORD_PROVIDER", verify(email, false, action) starts the chain and its result
     * flows through continuation and then next. Otherwise fetchRecaptchaToken(null) starts the
     * chain, and the fallback r_2 gets action, auth, email and continuation through its fields.
     */
    fun verifyPasswordWithRecaptcha(
        auth: FirebaseAuth,
        email: String?,
        action: RecaptchaAction?
    ): Task<*> {
        // The same continuation instance serves both paths, and its owner is set to this before
        // any Task is started.
        val continuation = RecaptchaContinuation(7, false)
        continuation.owner = this
        // The read happens while holding auth's monitor. A null result skips straight to the
        // fallback path.
        val verifier = synchronized(auth) { auth.j }

        if (verifier != null) {
            // The nullable cast still throws ClassCastException when config is a non-null object
            // of another type. A null config, or one that does not report the provider key, falls
            // through to the fallback path.
            val config = verifier.config as zzafj?
            if (config != null && config.zzb("EMAIL_PASSWORD_PROVIDER")) {
                val task = verifier.verify(email, false, action)
                val next = com.google.firebase.messaging.r_2(email, verifier, action, continuation, 7)
                // continueWithTask runs each step after the previous Task completes, whether it
                // succeeded or failed. The returned Task therefore finishes only after both
                // continuation and next have produced their Tasks.
                return task.continueWithTask(continuation).continueWithTask(next)
            }
        }

        // The fields c, d, b and e are set on fallback before it is attached with
        // continueWithTask, so they are already in place when the token Task completes.
        val task = fetchRecaptchaToken(null)
        val fallback = com.google.firebase.messaging.r_2(6, false)
        fallback.c = action
        fallback.d = auth
        fallback.b = email
        fallback.e = continuation
        return task.continueWithTask(fallback)
    }

    open fun onDetach() {}

    open fun onAttach() {}

    abstract fun fetchRecaptchaToken(p0: String?): Task<*>

    companion object {

        @JvmStatic
        fun throwMalformedCodePoint(codePoint: Int) {
            // Always throws, so callers never get past it. The code point is printed as lowercase
            // hex without padding, so 0xD800 appears as "d800".
            throw IllegalArgumentException("Malformed code-point " + Integer.toHexString(codePoint) + " found")
        }

        // Packs the unit type (high bits) together with the raw float bits of the value (low 32 bits).
        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): Long {
            // value.toRawBits() is masked to its unsigned low 32 bits, so negative floats do not
            // sign-extend into the unit bits. unitType must have zero low bits. Example: 1.0f (raw
            // bits 0x3F800000) with unitType 1L shl 32 gives 0x13F800000.
            return unitType or (value.toRawBits().toLong() and 0xffffffffL)
        }

        // Keeps a ScrollState that starts at 0 and is restored through rememberSaveable with
        // ScrollState.SAVER. The initializer lambda itself is cached in the slot table, so the
        // same lambda is passed on each recomposition.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberScrollState(composer: Composer): ScrollState {
            val inputs = arrayOf<Any>()
            val saver = ScrollState.SAVER
            val initialChanged = composer.changedInt(0)
            var init = composer.rememberedValue()
            // The lambda is rebuilt only when changedInt(0) reports a change, or when the slot is
            // still empty on first composition.
            if (initialChanged || init === ComposerValues.EMPTY) {
                init = { ScrollState(0) }
                composer.updateRememberedValue(init)
            }
            // The inputs array is empty, so no input change resets the saved value; only the saver
            // decides what is restored.
            return RememberSaveable.rememberSaveable(inputs, saver, init as () -> ScrollState, composer, 0) as ScrollState
        }

        // Returns true when the hint's type-check value is neither a d_2 nor a b_2, or whenever it
        // is an E_2. Because && binds tighter than ||, a value that is both b_2 and E_2 yields
        // true. A null value matches none of the classes and also yields true. getTypeCheckHint
        // may run up to three times, each time taking the hint's lock separately.
        @JvmStatic
        fun shouldProcessHint(hint: x_2): Boolean {
            return !io.sentry.hints.d_2::class.java.isInstance(getTypeCheckHint(hint)) &&
                !io.sentry.hints.b_2::class.java.isInstance(getTypeCheckHint(hint)) ||
                E_2::class.java.isInstance(getTypeCheckHint(hint))
        }

        @JvmStatic
        fun throwUnsupportedByteCode(byte: Byte) {
            // error throws IllegalStateException. The byte is masked to 0..255 and padded to two
            // lowercase hex digits, so byte -1 reports 0xff and byte 10 reports 0x0a.
            error("Unsupported byte code, first byte is 0x" + (byte.toInt() and 0xff).toString(16).padStart(2, '0'))
        }

        // Applies a_2.k with Orientation.Vertical, the state's own interactionSource and the fixed
        // flags shown. ScrollingLayoutElement(state, false) is then appended after that result
        // with then; both receive the same ScrollState.
        @JvmStatic
        fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier {
            return androidx.compose.foundation.a_2.k(modifier, state, Orientation.Vertical, true, false, null, state.interactionSource, true, null, null)
                .then(ScrollingLayoutElement(state, false))
        }

        // Draws a switch as a clickable rounded track plus a white card as the thumb. The track
        // color animates between the primary color (checked) and a theme-dependent unchecked
        // color, and the thumb moves by an animated Dp offset. changed packs three bits per
        // parameter: checked in 0xe, onCheckedChange in 0x70, modifier in 0x380. A slot value of
        // 4, 32 or 256 means changed; 2, 16 or 128 means same.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toggleSwitch(changed: Int, onCheckedChange: (Boolean) -> Unit, composer: Composer, modifier: Modifier, checked: Boolean) {
            composer.startRestartGroup(-879445127)
            var dirty: Int
            // Only slots the caller left at 0 are compared here; slots the caller already filled
            // in are kept as given.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.changedInstance(onCheckedChange)) 32 else 16
            }
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty
            // 146 is 2 + 16 + 128, the value when all three parameters compare equal. The 0x2db
            // mask also keeps bit 0, so a forced recomposition (bit 0 set) gives 147 and is never
            // skipped.
            if ((dirtyAll and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Each branch opens its own replace group with a distinct key, so the slot layouts
                // of the two branches never mix. The unchecked branch also nests a group around
                // the theme check. The single end after the if closes whichever outer group was
                // opened.
                val trackColor: Long
                if (checked) {
                    composer.startReplaceGroup(806343949)
                    trackColor = AppColors.primary(composer)
                } else {
                    composer.startReplaceGroup(806343964)
                    composer.startReplaceGroup(-2135464861)
                    trackColor = if (ThemeChecks.isSystemInDarkTheme(composer)) AppColors.darkUnchecked else AppColors.lightUnchecked
                    composer.end(false)
                }
                composer.end(false)
                // Both animations run on every composition, so their slots stay in place; only
                // their targets change with checked.
                val animatedTrackColor = ColorAnimations.animateColorAsState(trackColor, null, composer, 0, 14)
                val thumbOffset = DpAnimations.animateDpAsState(
                    if (checked) AppDimens.switchThumbOffsetChecked else AppDimens.switchThumbOffsetUnchecked,
                    null, composer, 0, 14
                )
                // The modifier receives switchWidth first and switchHeight second, and is then
                // clipped to a rounded shape of switchCornerRadius. a_2.b receives that clipped
                // modifier with the current animated color and the rectangle shape.
                val sized = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.o(modifier, AppDimens.switchWidth),
                    AppDimens.switchHeight
                )
                val cornerRadius = AppDimens.switchCornerRadius
                val track = androidx.compose.foundation.a_2.b(
                    ClipModifiers.clip(sized, RoundedCorners.roundedCornerShape(cornerRadius)),
                    (animatedTrackColor.value as Color).value,
                    ShapeDefaults.rectangle
                )
                composer.startReplaceGroup(806344281)
                // The click lambda is rebuilt when checked or onCheckedChange changed (slot values
                // 4 and 32), since ToggleClickLambda is built from both. Otherwise the remembered
                // instance is reused.
                val invalid = (if ((dirtyAll and 0xe) == 4) 1 else 0) or (if ((dirtyAll and 0x70) == 32) 1 else 0)
                var toggle = composer.rememberedValue()
                if (invalid != 0 || toggle === ComposerValues.EMPTY) {
                    toggle = ToggleClickLambda(onCheckedChange, checked, 1)
                    composer.updateRememberedValue(toggle)
                }
                val onClick = toggle as () -> Unit
                composer.end(false)
                // a_2.e receives the remembered click lambda and the track modifier; its result is
                // the modifier that the layout node materializes below.
                val clickable = androidx.compose.foundation.a_2.e(7, onClick, track, false)

                // Emit the layout node that holds the track and its thumb.
                val measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, clickable)
                val factory = ComposeUiNode.Constructor
                // The node is created on first insertion and reused afterwards. Its measure
                // policy, composition locals, key hash and modifier are written in that order
                // before the thumb is composed as its child. The key hash is written only when
                // inserting or when the remembered hash differs, and end(true) closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeProperty(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                RuntimeFunctions.setNodeProperty(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(ComposeUiNode.SetModifier, composer, materialized)
                // The thumb is a Card sized by switchThumbSize, placed by b_2.g with the animated
                // offset's Dp value and 0. It uses the same corner radius as the track, a white
                // color and switchThumbElevation.
                Cards.card(
                    androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.k(EmptyModifier.INSTANCE, AppDimens.switchThumbSize),
                        (thumbOffset.value as Dp).value,
                        0
                    ),
                    RoundedCorners.roundedCornerShape(cornerRadius),
                    Cards.cardColors(AppColors.white, 0L, 0L, composer, 6, 14),
                    Cards.cardElevation(AppDimens.switchThumbElevation, 0.0f, 62),
                    null,
                    SwitchContent.THUMB,
                    composer,
                    196608,
                    16
                )
                composer.end(true)
            }
            // A null scope needs no restart lambda. Otherwise SwitchRestartLambda repeats the call
            // with the original arguments and changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SwitchRestartLambda(checked, onCheckedChange, modifier, changed)
            }
        }

        // Hands viewinterop a_2.a a view factory, reset and release lambdas, and an update lambda.
        // Settings live in two remembered holders that are rewritten on every composition:
        // WebViewCallbacks for options and callbacks, and WebViewStateHolder for state, URL,
        // insets, clients and background. The update lambda captures the coroutine scope, both
        // holders, the composition context, a MutableState for the view and the latest content. In
        // inspection mode an empty Box is emitted instead.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun webView(
            modifier: Modifier,
            captureBackPresses: Boolean,
            state: WebViewState,
            baseUrl: String?,
            factory: () -> Any?,
            client: ComposeWebViewClient,
            chromeClient: ComposeChromeClient,
            options: WebViewOptions,
            onCreated: ((Any?) -> Unit)?,
            onDispose: ((Any?) -> Unit)?,
            onBack: () -> Unit,
            onRefresh: (() -> Unit)?,
            onProgressChanged: ((Any?) -> Unit)?,
            onError: ((Any?) -> Unit)?,
            insets: Insets,
            background: WebViewBackground?,
            content: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(392639401)
            // Fixed bits are OR-ed in for parameters that are not compared (0x30, 0x6c00,
            // 0x180000, 0x36000000, and 6 and 0xdb6d80 in dirty1), so the skip check treats them
            // as unchanged. Only modifier, state, client, chromeClient and onBack are actually
            // compared.
            val dirtyModifier = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or 0x30
            val dirtyState = (if ((changed and 0x180) == 0) dirtyModifier or (if (composer.changed(state)) 256 else 128) else dirtyModifier) or 0x6c00
            val dirtyClient = (if ((0x30000 and changed) == 0) dirtyState or (if (composer.changed(client)) 131072 else 65536) else dirtyState) or 0x180000
            val dirty = (if ((0xc00000 and changed) == 0) dirtyClient or (if (composer.changed(chromeClient)) 8388608 else 4194304) else dirtyClient) or 0x36000000
            val dirty1Base = changed1 or 6
            val dirty1 = (if ((changed1 and 0x30) == 0) dirty1Base or (if (composer.changedInstance(onBack)) 32 else 16) else dirty1Base) or 0xdb6d80
            var captureBack = captureBackPresses
            val urlValue: String?
            val factoryValue: () -> Any?
            val optionsValue: WebViewOptions
            val onCreatedValue: ((Any?) -> Unit)?
            val onDisposeValue: ((Any?) -> Unit)?
            val onRefreshValue: (() -> Unit)?
            val onProgressValue: ((Any?) -> Unit)?
            val onErrorValue: ((Any?) -> Unit)?
            val insetsValue: Insets
            val backgroundValue: WebViewBackground?
            val contentValue: (Composer, Int) -> Unit
            // 306783378 is 0x12492492, the pattern the 0x12492493 mask yields when every slot
            // reads "same" and bit 0 is clear. dirty1 is checked the same way against 4793490
            // (0x492492).
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                // On skip, every value keeps the caller's argument, so the restart lambda receives
                // exactly what was passed.
                urlValue = baseUrl
                factoryValue = factory
                optionsValue = options
                onCreatedValue = onCreated
                onDisposeValue = onDispose
                onRefreshValue = onRefresh
                onProgressValue = onProgressChanged
                onErrorValue = onError
                insetsValue = insets
                backgroundValue = background
                contentValue = content
            } else {
                // If bit 0 of changed is set and the defaults are still valid, the defaults were
                // already resolved, and the caller's arguments are used as given. Otherwise the
                // default branch replaces the optional parameters.
                composer.startDefaults()
                val empty = ComposerValues.EMPTY
                val backgroundDefault: WebViewBackground?
                val factoryDefault: () -> Any?
                if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    urlValue = baseUrl
                    factoryDefault = factory
                    optionsValue = options
                    onCreatedValue = onCreated
                    onDisposeValue = onDispose
                    onRefreshValue = onRefresh
                    onProgressValue = onProgressChanged
                    onErrorValue = onError
                    insetsValue = insets
                    backgroundDefault = background
                    contentValue = content
                } else {
                    // Default branch: the remembered IndexedFactory(26) becomes the factory, and
                    // options, insets and content take their DEFAULT/NONE constants. captureBack
                    // becomes false, and baseUrl, background and every optional callback become
                    // null. modifier, state, client, chromeClient and onBack keep the caller's
                    // values.
                    composer.startReplaceGroup(765269487)
                    var defaultFactory = composer.rememberedValue()
                    if (defaultFactory === empty) {
                        defaultFactory = IndexedFactory(26)
                        composer.updateRememberedValue(defaultFactory)
                    }
                    factoryDefault = defaultFactory as () -> Any?
                    composer.end(false)
                    optionsValue = WebViewOptions.DEFAULT
                    insetsValue = WebViewInsets.NONE
                    contentValue = WebViewContent.DEFAULT
                    captureBack = false
                    onRefreshValue = null
                    onProgressValue = null
                    onErrorValue = null
                    backgroundDefault = null
                    urlValue = null
                    onDisposeValue = null
                    onCreatedValue = null
                }
                composer.endDefaults()
                composer.startReplaceGroup(765296177)
                // In inspection mode only an empty box stands in for the web view.
                if (composer.consume(InspectionLocals.localInspectionMode) as Boolean) {
                    // Box receives only the modifier's slot (dirty and 0xe). The replace group and
                    // the restart group are both closed here because the function returns before
                    // reaching the common ending.
                    Boxes.box(modifier, composer, dirty and 0xe)
                    composer.end(false)
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        // This path registers the restart lambda with a final argument of 0, while
                        // the normal path uses 1.
                        scope.block = WebViewRestartLambda(
                            modifier, captureBack, state, urlValue, factoryDefault, client, chromeClient, optionsValue,
                            onCreatedValue, onDisposeValue, onBack, onRefreshValue, onProgressValue, onErrorValue,
                            insetsValue, backgroundDefault, contentValue, changed, changed1, 0
                        )
                    }
                    return
                }
                composer.end(false)
                composer.startReplaceGroup(765305497)
                // The callback holder is created once. Its fields are written on every
                // composition, so later reads see the latest options and callbacks without the
                // holder being replaced.
                var rememberedCallbacks = composer.rememberedValue()
                if (rememberedCallbacks === empty) {
                    rememberedCallbacks = WebViewCallbacks()
                    composer.updateRememberedValue(rememberedCallbacks)
                }
                val callbacks = rememberedCallbacks as WebViewCallbacks
                composer.end(false)
                callbacks.options.value = optionsValue
                callbacks.onCreated.value = onCreatedValue
                callbacks.onDispose.value = onDisposeValue
                callbacks.onBack.value = onBack
                callbacks.onRefresh.value = onRefreshValue
                callbacks.onProgressChanged.value = onProgressValue
                callbacks.onError.value = onErrorValue
                composer.startReplaceGroup(765318486)
                var rememberedHolder = composer.rememberedValue()
                // backgroundValue is fixed from the resolved default before the holder is built.
                // The holder's initial background is backgroundValue?.value, so a null background
                // gives a null color.
                backgroundValue = backgroundDefault
                if (rememberedHolder === empty) {
                    val holder = WebViewStateHolder(
                        captureBack, urlValue, state, insetsValue, client, chromeClient,
                        backgroundValue?.value
                    )
                    composer.updateRememberedValue(holder)
                    rememberedHolder = holder
                }
                val stateHolder = rememberedHolder as WebViewStateHolder
                composer.end(false)
                // The constructor values only matter on first composition; after that, these
                // assignments refresh each field. error is reset to null on every pass.
                stateHolder.captureBackPresses.value = captureBack
                stateHolder.url.value = urlValue
                stateHolder.state.value = state
                stateHolder.insets.value = insetsValue
                stateHolder.error.value = null
                stateHolder.client.value = client
                stateHolder.chromeClient.value = chromeClient
                val backgroundColor = backgroundValue?.value
                stateHolder.backgroundColor.value = backgroundColor
                // The update lambda gets a parent context that stays stable and a State whose
                // value always holds the newest content lambda.
                val compositionContext = RuntimeFunctions.rememberCompositionContext(composer)
                val currentContent = RuntimeFunctions.rememberUpdatedState(contentValue, composer)
                composer.startReplaceGroup(765344000)
                // Holds the current view, starting as null. It is remembered once and passed to
                // the update lambda.
                var rememberedView = composer.rememberedValue()
                if (rememberedView === empty) {
                    rememberedView = RuntimeFunctions.mutableStateOf(null)
                    composer.updateRememberedValue(rememberedView)
                }
                val viewState = rememberedView as MutableState
                composer.end(false)
                // The coroutine scope is remembered once through a ScopeHolder, outside any
                // replace group.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    val coroutineScope = RuntimeFunctions.createCoroutineScope(composer)
                    val scopeHolder = ScopeHolder(coroutineScope)
                    composer.updateRememberedValue(scopeHolder)
                    rememberedScope = scopeHolder
                }
                val coroutineScope = (rememberedScope as ScopeHolder).scope
                composer.startReplaceGroup(765350821)
                // The factory lambda is rebuilt when nothing is remembered yet, or when the
                // factory's slot in dirty (mask 0xe000) reads 16384. Otherwise the old lambda is
                // kept, while factoryValue still takes the resolved factory.
                val factoryChanged = if ((dirty and 0xe000) == 16384) 1 else 0
                var rememberedFactory = composer.rememberedValue()
                if (factoryChanged == 0 && rememberedFactory !== empty) {
                    factoryValue = factoryDefault
                } else {
                    factoryValue = factoryDefault
                    rememberedFactory = ViewFactoryLambda(factoryValue, 1)
                    composer.updateRememberedValue(rememberedFactory)
                }
                val viewFactory = rememberedFactory as (Any?) -> Any?
                composer.end(false)
                // IndexedLambda(25) and IndexedLambda(26) are each created once and never rebuilt,
                // since they are built from constants only.
                composer.startReplaceGroup(765402452)
                var rememberedReset = composer.rememberedValue()
                if (rememberedReset === empty) {
                    rememberedReset = IndexedLambda(25)
                    composer.updateRememberedValue(rememberedReset)
                }
                val onReset = rememberedReset as (Any?) -> Any?
                composer.end(false)
                composer.startReplaceGroup(765404250)
                var rememberedRelease = composer.rememberedValue()
                if (rememberedRelease === empty) {
                    rememberedRelease = IndexedLambda(26)
                    composer.updateRememberedValue(rememberedRelease)
                }
                val onRelease = rememberedRelease as (Any?) -> Any?
                composer.end(false)
                composer.startReplaceGroup(765413185)
                // The non-short-circuiting or makes all five changed calls run every time, so each
                // one advances the composer's slots. Short-circuiting would leave later
                // comparisons out of step.
                val updateInvalid = composer.changedInstance(coroutineScope) or composer.changed(stateHolder) or
                    composer.changedInstance(compositionContext) or composer.changed(callbacks) or composer.changed(currentContent)
                var rememberedUpdate = composer.rememberedValue()
                if (updateInvalid || rememberedUpdate === empty) {
                    rememberedUpdate = WebViewUpdateLambda(coroutineScope, stateHolder, compositionContext, callbacks, viewState, currentContent, 0)
                    composer.updateRememberedValue(rememberedUpdate)
                }
                val update = rememberedUpdate as (Any?) -> Any?
                composer.end(false)
                // shl 3 moves modifier's bits from slot 0 (0xe) to slot 1 (0x70), because modifier
                // is the second argument of a_2.a; 0xd80 is OR-ed in for the remaining slots.
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, modifier, onReset, onRelease, update, composer, ((dirty shl 3) and 0x70) or 0xd80, 0)
            }
            // The skip path and the full path both reach this ending. The restart lambda carries
            // the resolved values, which are the caller's originals only on the skip path.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = WebViewRestartLambda(
                    modifier, captureBack, state, urlValue, factoryValue, client, chromeClient, optionsValue,
                    onCreatedValue, onDisposeValue, onBack, onRefreshValue, onProgressValue, onErrorValue,
                    insetsValue, backgroundValue, contentValue, changed, changed1, 1
                )
            }
        }

        // Shows a gig task as a card whose content is TaskCardContent, after resolving the history
        // status to a TaskStatus. The defaults bits 2, 4 and 8 mark response, message and onClick
        // as omitted and turn each into null.
        @JvmStatic
        fun taskCard(
            gigTask: GigTask,
            response: HistoryResponse?,
            message: String?,
            onClick: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-54431381)
            var match: TaskStatus? = null
            val historyResponse: HistoryResponse?
            if ((defaults and 2) != 0) {
                historyResponse = null
            } else {
                historyResponse = response
            }
            val note: String?
            if ((defaults and 4) != 0) {
                note = null
            } else {
                note = message
            }
            val clickAction: (() -> Unit)?
            if ((defaults and 8) != 0) {
                clickAction = null
            } else {
                clickAction = onClick
            }
            // Match the response status against the known statuses, ignoring case.
            for (status in TaskStatus.entries) {
                // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
                // device locale. The response status is lowercased again for each entry.
                val name = status.name.lowercase(Locale.ROOT)
                // A null response or null status gives null here, which never equals a name, so
                // the loop ends without a match.
                val responseStatus = historyResponse?.status?.lowercase(Locale.ROOT)
                if (name == responseStatus) {
                    match = status
                    break
                }
            }
            val taskStatus = match ?: TaskStatus.TODO
            // The content lambda is remembered under a fixed key and built from the resolved click
            // action, task, status, response and note, so TaskCardContent sees the values after
            // defaults are applied.
            Cards.card(
                androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f),
                RoundedCorners.roundedCornerShape(AppDimens.cardCornerRadius),
                Cards.cardColors(AppColors.surface(composer), 0L, 0L, composer, 0, 14),
                Cards.cardElevation(AppDimens.cardElevation, 0.0f, 62),
                null,
                ComposableLambdas.rememberComposableLambda(
                    -1719942307,
                    TaskCardContent(clickAction, gigTask, taskStatus, historyResponse, note),
                    composer
                ),
                composer,
                196614,
                16
            )
            // The restart lambda receives the same defaults mask, so omitted parameters are set to
            // null again on restart.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = GroupRestartLambda(gigTask, historyResponse, note, clickAction, changed, defaults, 3)
            }
        }

        // Draws a row with a weighted divider, an icon described as "Time", the time text and a
        // second weighted divider. Both dividers use weight 1, so they split the leftover width
        // equally on either side.
        @JvmStatic
        fun timeRow(time: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2070142167)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(time)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // time occupies bits 1-3. Masking with 0xb also keeps bit 0, so the row skips only
            // when time compared equal (2) and no forced recomposition is set.
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val verticalAlignment = Alignments.centerVertically
                val emptyModifier = EmptyModifier.INSTANCE
                // The row modifier first gets c_2.c with 1.0f, then b_2.j with the horizontal and
                // vertical paddings.
                val rowModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f),
                    AppDimens.paddingHorizontal,
                    AppDimens.paddingVertical
                )
                val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                // Same node sequence as the switch: create the node on insert or reuse it, then
                // write measure policy, locals, key hash (only when new or different) and modifier
                // before the children.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setNodeProperty(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                RuntimeFunctions.setNodeProperty(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeProperty(ComposeUiNode.SetModifier, composer, materialized)
                // Divider line, clock icon, time text, divider line.
                val weighted = RowWeights.weight(1.0f)
                // The thickness of 1 is passed with weight(1f) to c_2.d, and the divider color is
                // read from AppColors.divider on each call.
                val dividerThickness = 1f
                val dividerModifier = androidx.compose.foundation.layout.c_2.d(weighted, dividerThickness)
                val dividerColor = AppColors.divider(composer)
                val rectangle = ShapeDefaults.rectangle
                Boxes.box(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, rectangle), composer, 0)
                val spacing = AppDimens.spacingSmall
                // spacingSmall separates each divider from the icon or text, and spacingTiny sits
                // between the icon and the text.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(emptyModifier, spacing))
                Icons.icon(ComposeUiHelpers.painterResource(2131165797, composer, 0), "Time", null, AppColors.icon(composer), composer, 56, 4)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(emptyModifier, AppDimens.spacingTiny))
                val textStyle = AppTypography.bodyMedium(composer)
                // dirty and 0xe forwards time's changed bits, because time is the first parameter
                // of Texts.text.
                Texts.text(
                    time, null, AppColors.textSecondary(composer), 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty and 0xe, 0, 65018
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(emptyModifier, spacing))
                Boxes.box(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(RowWeights.weight(1.0f), dividerThickness),
                        AppColors.divider(composer),
                        rectangle
                    ),
                    composer,
                    0
                )
                // end(true) closes the row node opened by startReusableNode.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TimeRowRestartLambda(time, changed, 2)
            }
        }

        // Creates one NavController and a TorvaVanNavActions bound to it. It then builds a nav
        // host starting at "processing", whose graph receives the shared view model, the optional
        // actions and the nav actions.
        @JvmStatic
        fun torvaVanNavHost(modifier: Modifier, shareViewModel: TorvaVanViewModel, actions: TorvaVanActions?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-390647575)
            val navController = NavControllers.rememberNavController(arrayOf<Navigator>(), composer)
            composer.startReplaceGroup(-1338130921)
            val controllerChanged = composer.changed(navController)
            var rememberedActions = composer.rememberedValue()
            // The nav actions are rebuilt whenever the controller instance changes, so they are
            // never bound to an older controller.
            if (controllerChanged || rememberedActions === ComposerValues.EMPTY) {
                rememberedActions = TorvaVanNavActions(navController)
                composer.updateRememberedValue(rememberedActions)
            }
            val navActions = rememberedActions as TorvaVanNavActions
            composer.end(false)
            // modifier is slot 0 here but the third argument of navHost, so shl 6 moves its bits
            // from 0xe to 0x380; 0x38 is OR-ed in as a fixed part.
            NavHosts.navHost(
                navController,
                "processing",
                modifier,
                TorvaVanNavGraph(shareViewModel, actions, navActions, 14),
                composer,
                ((changed shl 6) and 0x380) or 0x38
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TorvaVanRestartLambda(changed, 15, modifier, shareViewModel, actions)
            }
        }

        // Draws one selection handle of a text field. It remembers an offset provider, a drag
        // observer and a pointer-input handler tied to the manager and handle side, measures the
        // line height at the handle's offset, and passes all of these to
        // SelectionHandles.selectionHandle. The manager's current selection decides whether the
        // range is collapsed.
        @JvmStatic
        fun selectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1344558920)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(isStartHandle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInt(direction.ordinal)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(manager)) 256 else 128
            }
            // The body runs when bit 0 forces it, or when any slot differs from "same". A masked
            // value of 146 (0x93 mask) means isStartHandle, direction and manager are all
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val startHandleBits = dirty and 0xe
                // A value of 4 in the isStartHandle slot means the side changed, so the provider
                // is replaced. A manager change also triggers a rebuild; it is compared with
                // changed here and with changedInstance for the observer.
                val offsetInvalid = (startHandleBits == 4) or composer.changed(manager)
                var rememberedOffset = composer.rememberedValue()
                val empty = ComposerValues.EMPTY
                if (offsetInvalid || rememberedOffset === empty) {
                    rememberedOffset = HandleOffsetProvider(manager, isStartHandle)
                    composer.updateRememberedValue(rememberedOffset)
                }
                val offsetProvider = rememberedOffset as OffsetProvider
                val observerInvalid = (startHandleBits == 4) or composer.changedInstance(manager)
                var rememberedObserver = composer.rememberedValue()
                if (observerInvalid || rememberedObserver === empty) {
                    rememberedObserver = HandleDragObserver(manager, isStartHandle)
                    composer.updateRememberedValue(rememberedObserver)
                }
                val dragObserver = rememberedObserver as TextDragObserver
                val collapsed = TextRanges.isCollapsed(manager.currentValue().selection)
                val fieldValue = manager.currentValue()
                // The selection packs start in the high 32 bits and end in the low 32 bits. For
                // selection 0x0000000300000007, the start handle uses offset 3 and the end handle
                // uses 7.
                val offset = (if (isStartHandle) fieldValue.selection shr 32 else fieldValue.selection and 0xffffffffL).toInt()
                val fieldState = manager.state
                val proxy = fieldState?.layoutResult()
                // Height of the line that contains the handle's offset, or 0 when it cannot be measured.
                val lineHeight: Float
                if (proxy != null) {
                    val result = proxy.value
                    if (offset >= 0 && result.layoutInput.text.text.length != 0) {
                        val paragraph = result.multiParagraph
                        val line = Math.min(paragraph.getLineForOffset(offset), Math.min(paragraph.maxLinesLimit - 1, paragraph.lineCount - 1))
                        if (offset <= paragraph.getLineEnd(line, false)) {
                            paragraph.requireLineIndexInRange(line)
                            val infos = paragraph.paragraphInfoList
                            // findParagraphByLineIndex picks the paragraph holding the global
                            // line. Subtracting its startLineIndex gives the line index inside
                            // that paragraph's own layout.
                            val info = infos.get(MultiParagraphs.findParagraphByLineIndex(line, infos)) as ParagraphInfo
                            val androidParagraph = info.paragraph
                            val localLine = line - info.startLineIndex
                            val layout = androidParagraph.layout
                            // The height is the bottom of that local line minus its top.
                            lineHeight = layout.getLineBottom(localLine) - layout.getLineTop(localLine)
                        } else {
                            lineHeight = 0.0f
                        }
                    } else {
                        // A negative offset or empty text gives height 0, as does a null layout
                        // result.
                        lineHeight = 0.0f
                    }
                } else {
                    lineHeight = 0.0f
                }
                val emptyModifier = EmptyModifier.INSTANCE
                // The gesture handler is rebuilt only when the offset provider instance changes,
                // and pointerInput is keyed by the same provider.
                val providerChanged = composer.changedInstance(offsetProvider)
                var rememberedHandler = composer.rememberedValue()
                if (providerChanged || rememberedHandler === empty) {
                    rememberedHandler = HandleGestureHandler(offsetProvider, 3)
                    composer.updateRememberedValue(rememberedHandler)
                }
                // (dirty shl 3) and 0x3f0 moves isStartHandle and direction from slots 0-1 to
                // slots 1-2, matching their positions after dragObserver in the callee.
                SelectionHandles.selectionHandle(
                    dragObserver,
                    isStartHandle,
                    direction,
                    collapsed,
                    0L,
                    lineHeight,
                    PointerInputs.pointerInput(emptyModifier, offsetProvider, rememberedHandler as PointerInputEventHandler),
                    composer,
                    (dirty shl 3) and 0x3f0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHandleRestartLambda(isStartHandle, direction, manager, changed)
            }
        }

        @JvmStatic
        fun Encoder.requireJsonEncoder() {
            // The safe cast yields null for any Encoder that is not a JsonEncoder, which then
            // throws IllegalStateException naming the runtime class. On success, nothing is
            // returned.
            if ((this as? JsonEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + this::class
                )
            }
        }

        @JvmStatic
        fun Decoder.asJsonDecoder(): JsonDecoder {
            // Returns the receiver itself, typed as JsonDecoder. Any other Decoder throws
            // IllegalStateException naming its runtime class.
            val jsonDecoder: JsonDecoder?
            if (this is JsonDecoder) {
                jsonDecoder = this
            } else {
                jsonDecoder = null
            }
            if (jsonDecoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class
                )
            }
            return jsonDecoder
        }

        @JvmStatic
        fun checkTextUnitSpecified(packed: Long) {
            // Bits 32-39 carry the unit type, and zero there means unspecified. Values from
            // spFromInt (type 1L shl 32) pass, while a packed value with zero in those bits
            // reaches UnitErrors.fail.
            if ((packed and 0xff00000000L) == 0L) {
                UnitErrors.fail("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun createTypeCheckHint(value: Any?): x_2 {
            // The value is passed to c under the "sentry:typeCheckHint" key, the same key that
            // getTypeCheckHint reads from a.
            val hint = x_2()
            hint.c("sentry:typeCheckHint", value)
            return hint
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // first fills the high 32 bits and second the low 32 bits. second is masked so a
            // negative value does not overwrite the high half; for example, packInts(1, -1) is
            // 0x00000001FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        // Floors values above -16384 without calling Math.floor.
        @JvmStatic
        fun fastFloor(value: Float): Int {
            // Adding 16384 makes inputs above -16384 positive, where toInt truncation equals
            // floor. For example, -2.3 becomes 16381.7, truncates to 16381 and returns -3, while
            // 2.7 returns 2. The sum is computed as a Double because 16384.0 is a Double literal.
            return (value + 16384.0).toInt() - 16384
        }

        // PKCE S256 code challenge: URL-safe Base64 of the SHA-256 of the ASCII verifier, without padding or wrapping.
        @JvmStatic
        fun generateCodeChallenge(codeVerifier: String): String {
            // An invalid verifier fails before any hashing, with a PkceException that carries only
            // the message.
            if (!isValidCodeVerifier(codeVerifier)) {
                throw PkceException("Invalid Code Verifier.")
            }
            try {
                // US-ASCII is enough here, because isValidCodeVerifier admits only letters, digits
                // and -._~.
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                // SHA-256 yields 32 bytes (256 bits). Split into 6-bit characters, 256/6 rounds up
                // to 43 URL-safe characters once padding is dropped.
                return Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (e: Exception) {
                // Any failure while hashing or encoding, such as a missing SHA-256 provider, is
                // wrapped in PkceException.
                throw PkceException(e)
            }
        }

        @JvmStatic
        fun getKey(event: KeyEvent): Long {
            return ComposeUiHelpers.keyFromCode(event.keyCode)
        }

        @JvmStatic
        fun getTypeCheckHint(hint: x_2): Any? {
            // Reads the key while holding the hint's monitor, so the read does not interleave with
            // other blocks synchronized on the same hint.
            return synchronized(hint) {
                hint.a.get("sentry:typeCheckHint")
            }
        }

        @JvmStatic
        fun spFromDouble(value: Double): Long {
            // 4294967296L is 1L shl 32, the same unit type spFromInt uses. The Double is first
            // narrowed to Float, so digits beyond Float precision are lost.
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun spFromInt(value: Int): Long {
            // Ints above 2^24 lose precision in toFloat; for example, 16777217 packs as 16777216.
            return packTextUnit(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun getKeyEventType(event: KeyEvent): Int {
            // KeyEvent.ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1. Any other action,
            // such as ACTION_MULTIPLE, maps to 0.
            val action = event.action
            var type: Int
            if (action != 0) {
                type = 1
                if (action != 1) {
                    type = 0
                }
            } else {
                type = 2
            }
            return type
        }

        @JvmStatic
        fun hasTypeCheckHint(hint: x_2, clazz: Class<*>): Boolean {
            // A null type-check value is an instance of no class, so the result is false.
            return clazz.isInstance(getTypeCheckHint(hint))
        }

        @JvmStatic
        fun arrayBoundsException(length: Int, size: Int): IndexOutOfBoundsException {
            // Builds the exception but does not throw it. Length 10 with size 8 gives the message
            // "0 (offset) + 10 (length) > 8 (array.length)".
            return IndexOutOfBoundsException("0 (offset) + $length (length) > $size (array.length)")
        }

        @JvmStatic
        fun isFromHybridSdk(hint: x_2): Boolean {
            // b is asked for a java.lang.Boolean under "sentry:isFromHybridSdk". Comparing with
            // true turns both null and false into false.
            return true == hint.b(Boolean::class.javaObjectType, "sentry:isFromHybridSdk")
        }

        // Returns true only when the field has a state and layout coordinates and the handle
        // position lies inside their visible bounds, edges included.
        @JvmStatic
        fun isHandleInVisibleBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
            val fieldState = manager.state
            var visible = false
            if (fieldState != null) {
                val coordinates = fieldState.layoutCoordinates()
                if (coordinates != null) {
                    val bounds = LayoutCoordinateUtils.visibleBounds(coordinates)
                    val position = manager.handlePosition(isStartHandle)
                    // handlePosition packs x as float bits in the high 32 bits and y in the low 32
                    // bits, and both are decoded with Float.fromBits.
                    val x = Float.fromBits((position shr 32).toInt())
                    if (bounds.left <= x && x <= bounds.right) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (bounds.top <= y && y <= bounds.bottom) {
                            visible = true
                        }
                    }
                }
            }
            return visible
        }

        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            // The length must be 43 to 128 inclusive, so a 42-character verifier fails here. The
            // pattern then rejects any character outside letters, digits and -._~, such as a space
            // or '+'.
            if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
                // The pattern is compiled on each call. With ^, $ and matches(), the whole string
                // must consist of allowed characters.
                val pattern = Pattern.compile("^[-._~A-Za-z0-9]+$")
                return pattern.matcher(codeVerifier).matches()
            }
            return false
        }
    }
}
