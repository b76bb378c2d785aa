/*
 * A FlowCollector whose emit dispatches on mode. Modes 0–2 and 7 react to app events: wallet
 * events, login results, the OTP-sent notice and an enabled flag. Modes 3, 4, 6, 8 and the
 * fallback act as flow operators over a downstream collector. The three untyped fields are cast
 * differently in each mode, so callers must pass arguments in that mode's positional order; the
 * secondary constructors fix that order for modes 4, 8, 6 and 5. Operator modes keep their state
 * in Ref holders, so that state carries over between emit calls on one instance.
 */
package app.ui.compose

import android.app.Activity
import android.content.Context
import auth.AuthFlow
import auth.LogInMode
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import com.renlaro.app.features.authentication.ui.otpverification.OtpVerificationViewModel
import com.renlaro.app.modern.wallet.WalletViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.login.LogInUiState
import app.auth.navigation.AuthNavigator
import app.data.preferences.SessionPrefs
import app.util.Toasts
import app.payment.PaymentClient
import m0.c
import m0.d

/**
 * Several flow collectors share this class; [mode] selects which one runs in [emit].
 */
class WalletFlowCollector(
    @JvmField val `$navigator`: Any?,
    @JvmField val `$activity`: Any?,
    @JvmField val `$viewModel`: Any?,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Mode 4 order: match flag, downstream collector, predicate.
     */
    constructor(
        matched: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, collector, predicate, 4)

    /**
     * Mode 8 order: accumulator holder, combining operation, downstream collector.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        collector: FlowCollector<Any?>,
    ) : this(accumulator, operation, collector, 8)

    /**
     * Mode 6 order: holder of the running job, launch scope, per-value transform.
     */
    constructor(
        jobRef: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        transform: Function2<*, *, *>,
    ) : this(jobRef, scope, transform, 6)

    /**
     * Mode 5 stores the emit context, a value that Qg.a_2.m derives from it, and a Pg.A_2 wrapping
     * the collector.
     */
    constructor(
        collector: FlowCollector<Any?>,
        emitContext: CoroutineContext,
    ) : this(emitContext, Qg.a_2.m(emitContext), Pg.A_2(collector, null), 5)

    public override suspend fun emit(value: Any?) {
        when (mode) {
            // The emitted value is ignored. e() always runs; the review request is only made when
            // an activity is present.
            0 -> {
                (`$navigator` as t3.b_2<*>).e()
                val activity = `$activity` as Activity?
                if (activity != null) {
                    val viewModel = `$viewModel` as WalletViewModel
                    (WalletActions(viewModel, 2).invoke() as PaymentClient).requestReview()
                        .addOnCompleteListener(WalletCompleteListener(0, viewModel, activity))
                }
            }
            1 -> {
                // A null user makes this emit a no-op.
                val user = value as User?
                if (user != null) {
                    val otpVerified = user.isOtpVerified
                    val viewModel = `$activity` as LogInViewModel
                    // Verification is only required when both flags are false. With isOtpVerified
                    // false and emailVerified true, the else branch saves the session.
                    if (!otpVerified && !user.emailVerified) {
                        // Unverified account: continue with the sign-up verification step.
                        val logInMode = (viewModel.currentState as LogInUiState).mode
                        // Ordinal 0 uses the email and 1 uses the mobile number; any further mode
                        // ordinal throws.
                        val identifier = when (logInMode.ordinal) {
                            0 -> (viewModel.currentState as LogInUiState).email
                            1 -> (viewModel.currentState as LogInUiState).mobile
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val credential = (viewModel.currentState as LogInUiState).countryCode
                        (`$navigator` as AuthNavigator).navigateToOtpVerification(AuthFlow.SIGN_UP, logInMode, identifier, credential)
                        // The state is cleared only after navigation has been requested.
                        viewModel.mutableState.update { null }
                    } else {
                        // The user, the token and the logged-in flag are all stored before the
                        // callback in the third field runs.
                        SessionPrefs.saveUser(user)
                        SessionPrefs.saveLoginToken(user.accessToken)
                        SessionPrefs.setLoggedIn(true)
                        (`$viewModel` as () -> Any?).invoke()
                    }
                }
            }
            2 -> {
                // In this mode the second field holds the login mode and the first the context.
                // EMAIL picks the first resource, and every other mode picks the second.
                val messageRes = if (`$activity` as LogInMode == LogInMode.EMAIL) 2131886908 else 2131886909
                val context = `$navigator` as Context
                val message = context.getString(messageRes)
                Toasts.show(context, message)
                (`$viewModel` as OtpVerificationViewModel).onCodeSent()
            }
            3 -> {
                // Emits only values that differ from the previous one.
                val previousKey = `$activity` as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // While the holder still contains Pg.b_2.b, any value passes. After that, equality
                // is checked with equals, so 1, 1, 2 forwards 1 and 2.
                if (previous === Pg.b_2.b || previous != value) {
                    previousKey.element = value
                    (`$viewModel` as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                // Drops values while the predicate holds, then forwards everything.
                val matched = `$navigator` as Ref.BooleanRef
                val collector = `$activity` as FlowCollector<Any?>
                // Once the flag is set, the predicate is never evaluated again. With "< 3" on 1,
                // 2, 3, 1, the values 1 and 2 are dropped, and 3 and 1 are forwarded.
                if (matched.element) {
                    collector.emit(value)
                } else {
                    val predicate = `$viewModel` as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        matched.element = true
                        collector.emit(value)
                    }
                }
            }
            5 -> {
                // Suspends in Pg.b_2.b with the stored context, the value and both helper fields.
                // Whatever it returns or resumes with completes this emit.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    Pg.b_2.b(`$navigator` as CoroutineContext, value, `$activity`, `$viewModel` as Pg.A_2, continuation)
                }
            }
            6 -> {
                // Cancels the work started for the previous value before starting the new one.
                val jobRef = `$navigator` as Ref.ObjectRef<Any?>
                // join waits until the previous job has finished after cancellation, so the old
                // and new work never run at the same time.
                val previous = jobRef.element as Job?
                if (previous != null) {
                    previous.cancel(T0.a_2())
                    previous.join()
                }
                val scope = `$activity` as CoroutineScope
                // UNDISPATCHED starts the new block on the current thread until its first
                // suspension, before emit returns.
                jobRef.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = T0.d_2(`$viewModel` as Function2<*, *, *>, value, scope, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            7 -> {
                // A false input yields false without calling the stored function.
                val enabled: Boolean = if (value as Boolean) {
                    val predicate = (`$viewModel` as W0.a0_2).value as Function2<Any?, Any?, Any?>
                    val source = `$activity` as m0.k0_2
                    predicate.invoke(source.c(), source.d.value) as Boolean
                } else {
                    false
                }
                (`$navigator` as W0.o0_2).value = enabled
            }
            8 -> {
                // Running reduce: the first value starts the accumulator.
                val accumulator = `$navigator` as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // With addition over 1, 2, 3, the first value is stored as is and the emissions
                // are 1, 3, 6.
                accumulator.element = if (current === Pg.b_2.b) {
                    value
                } else {
                    (`$activity` as suspend (Any?, Any?) -> Any?).invoke(current, value)
                }
                (`$viewModel` as FlowCollector<Any?>).emit(accumulator.element)
            }
            else -> {
                // Scan: folds each value into the accumulator and emits the result.
                val accumulator = `$navigator` as Ref.ObjectRef<Any?>
                // Unlike mode 8, there is no sentinel check, so even the first value is folded
                // into whatever the holder already contains.
                accumulator.element = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (`$activity` as Og.G_2).invoke(accumulator.element, value, continuation)
                }
                (`$viewModel` as FlowCollector<Any?>).emit(accumulator.element)
            }
        }
    }
}
