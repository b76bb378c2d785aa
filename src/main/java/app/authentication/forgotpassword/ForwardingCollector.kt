/*
 * Routes each emitted value through one of thirteen numbered handlers, or a fallback, picked by
 * trackingUtil, and casts the untyped navigator and viewModel properties to whatever that handler
 * needs. The handlers open OTP verification after a forgot-password request or a sign-up, track
 * which press, hover and focus interactions are still active, forward values to a downstream
 * collector around a side effect, a predicate or error capture, read stored preferences, and
 * handle paging events. ForgotPasswordCollector creates mode 0 and the secondary constructor
 * creates mode 6. In every mode, the passed objects must have the types that branch casts to, or
 * emit throws ClassCastException.
 */
package app.authentication.forgotpassword

import androidx.datastore.preferences.core.Preferences
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import R0.RippleNode
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import D0.i
import m0.e
import s0.a
import V2.a
import app.auth.navigation.AuthNavigator
import auth.AuthFlow as OtpPurpose
import auth.LogInMode as OtpChannel

// Flow collector whose behaviour is selected by trackingUtil.
class ForwardingCollector(val trackingUtil: Int, val navigator: Any?, val viewModel: Any?) :
    FlowCollector<Any?> {

    /**
     * Builds mode 6: viewModel is an action run on each value, and navigator is the downstream
     * collector that receives the value afterwards.
     */
    constructor(navigator: FlowCollector<Any?>, viewModel: suspend (Any?) -> Unit) : this(6, navigator, viewModel)

    /**
     * The casts run inside each branch on every call, so a wrong pairing of mode and objects fails
     * only when the first value arrives, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (trackingUtil) {
            0 -> {
                navigator as AuthNavigator
                viewModel as ForgotPasswordViewModel

                // Mode 0 never reads the emitted value; it reads the view model's state at the
                // moment the event arrives. The destination is the email or the mobile number
                // depending on mode, and the country code is passed for either channel.
                val mode = viewModel.state.mode
                val target = when (mode) {
                    OtpChannel.EMAIL -> viewModel.state.email
                    OtpChannel.MOBILE -> viewModel.state.mobile
                }
                val countryCode = viewModel.state.countryCode

                navigator.navigateToOtpVerification(
                    OtpPurpose.FORGOT_PASSWORD,
                    mode,
                    target,
                    countryCode,
                )
            }
            1 -> {
                // Start events are added, and each end event removes the start event it refers to
                // through its a property, so the list holds only interactions still in progress.
                val event = (value as Interaction)
                navigator as MutableObjectList<Interaction>

                when (event) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> navigator.add(event)
                    is HoverInteraction.Exit -> navigator.remove(event.a)
                    is FocusInteraction.Unfocus -> navigator.remove(event.a)
                    is PressInteraction.Release -> navigator.remove(event.a)
                    is PressInteraction.Cancel -> navigator.remove(event.a)
                }

                // Combine the interactions still active into bit flags.
                var flags = 0
                // Focus sets bit 1, hover bit 2 and press bit 4. For example, a hover Enter
                // followed by a Press, with neither ended, gives 2 or 4 = 6, and the Release of
                // that press brings it back to 2.
                navigator.forEach {
                    when (it) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }
                (viewModel as D0.z0_2).b.i(flags)
            }
            2 -> {
                val result = (value as User?)
                // A null user is skipped. Otherwise it opens sign-up OTP verification by email,
                // taking the address from the sign-up state rather than from the emitted user, and
                // then sets signedUpUser to null.
                if (result != null) {
                    viewModel as SignUpViewModel
                    result.run {
                        val email = viewModel.state.email

                        navigator as AuthNavigator
                        navigator.navigateToOtpVerification(
                            OtpPurpose.SIGN_UP,
                            OtpChannel.EMAIL,
                            email,
                            ""
                        )

                        viewModel.signedUpUser.update { null }
                    }
                }
            }
            3 -> {
                val target = (value as p1.b_2).a

                // Both the current value from navigator.d() and the new target are masked with
                // 0x7fffffff7fffffff, which clears the top bit of each 32-bit half. The coroutine
                // is launched only when neither masked value equals the constant and the floats in
                // their low 32 bits differ. In every other case, for instance equal low halves,
                // the target is passed straight to navigator.e.
                navigator as m0.c_2

                // 9205357640488583168 is the packed "unspecified" value; only the low 32 bits are compared.
                if (
                    ((navigator.d() as p1.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((navigator.d() as p1.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (viewModel as CoroutineScope).launch(
                        block = O0.M_2(navigator, target, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    navigator.e(p1.b_2(target))
                }
            }

            4 -> {
                // The rethrow keeps the downstream failure visible to the caller, while the ref
                // keeps a copy of it.
                try {
                    (navigator as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remember the failure raised downstream before rethrowing it.
                    (viewModel as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            5 -> {
                // The predicate is awaited before forwarding. A true result passes the value to
                // the viewModel collector; a false one throws an exception built with this
                // collector instead of returning.
                if ((navigator as s3.j_2 as suspend (Any?) -> Boolean)(value)) {
                    (viewModel as FlowCollector<Any?>).emit(value)
                } else {
                    throw Pg.a_2(this)
                }
            }
            6 -> {
                // The action finishes before navigator sees the value, and if the action throws,
                // the value is never forwarded.
                navigator as FlowCollector<Any?>

                (viewModel as suspend (Any?) -> Any?)(value)

                navigator.emit(value)
            }
            7 -> {
                emitFirstIfNeeded((value as Number).toInt())
            }
            8 -> {
                // A Press lazily creates container Y from X on first use and reuses it for later
                // presses; the view it returns for this node is started with the press and stored
                // in Z. Release and Cancel call d() on whatever Z holds and do nothing when it is
                // null. Every other interaction goes to navigator.b.i with the viewModel scope.
                val event = value as Interaction

                navigator as R0.a_2

                when (event) {
                    is PressInteraction.Press -> {
                        if (navigator.Y == null) {
                            navigator.Y = com.bumptech.glide.e_2.d(navigator.X)
                        }
                        val container = navigator.Y!!
                        val rippleView = container.a(navigator)
                        rippleView.b(
                            event,
                            navigator.c,
                            navigator.b0,
                            navigator.c0,
                            navigator.e.value.a,
                            navigator.f.value.d,
                            navigator.d0,
                        )
                        navigator.Z.value = rippleView
                    }
                    is PressInteraction.Release -> navigator.Z.value?.d()
                    is PressInteraction.Cancel -> navigator.Z.value?.d()
                    else -> navigator.b.i(event, viewModel as CoroutineScope)
                }
            }
            9 -> {
                navigator as RippleNode

                // Press interactions go to O0 when m0 is true and to n0.a otherwise. Any other
                // interaction uses j0, which is created on first need from i0 and g0. I1.f_2.m
                // runs on the node before the new object is stored, and later values reuse it.
                if (value is PressInteraction) {
                    if (navigator.m0) {
                        navigator.O0(value)
                    } else {
                        navigator.n0.a(value)
                    }
                } else {
                    (navigator.j0 ?: C1.v_2(navigator.i0, navigator.g0).also { created ->
                        I1.f_2.m(navigator)
                        navigator.j0 = created
                    }).i(value as Interaction, viewModel as CoroutineScope)
                }
            }
            10 -> {
                val preferences = value as Preferences
                viewModel as V9.D_2
                // The preference under V9.z_2.a is read as a nullable String, so a missing key
                // reaches V9.o_2 as null; the result is emitted downstream.
                val sessionData = V9.o_2(preferences.a(V9.z_2.a) as String?)
                (navigator as FlowCollector<Any?>).emit(sessionData)
            }
            11 -> {
                val event = value as Interaction
                navigator as ArrayList<Interaction>
                // Only Focus and Unfocus change the list. The flag stays true while any focus is
                // held: for example, Focus A, Focus B, then the Unfocus of A leaves B, so it is
                // still true.
                when (event) {
                    is FocusInteraction.Focus -> navigator.add(event)
                    is FocusInteraction.Unfocus -> navigator.remove(event.a)
                }
                (viewModel as W0.a0_2).value = navigator.isNotEmpty()
            }
            12 -> {
                val event = value as app.flow.E_2
                // All handling is delegated to s3.y0_2.b with the navigator, the viewModel and the
                // event.
                s3.y0_2.b(navigator as s3.y0_2, viewModel as app.flow.N_2, event)
            }
            else -> {
                // Fallback for every other mode. The log line is written only when the Paging tag
                // is loggable at VERBOSE. Then emit suspends until the R0_2 block finishes on
                // navigator.a, so this collector accepts no further value before that.
                val event = value as app.flow.W_2
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $event", null)
                }

                navigator as s3.e_2

                withContext(
                    navigator.a,
                    app.flow.R0_2(event, navigator, viewModel as app.flow.J0_2<*>, null) as suspend CoroutineScope.() -> Any?
                )
            }
        }

    }

    /**
     * Sends START at most once per shared flag. The flag is set before the suspending emit, so for
     * counts 0, 1, 2 only the 1 triggers it, and a later 0 does not reset it.
     */
    suspend fun emitFirstIfNeeded(it: Int) {
        if (it > 0 && !(navigator as Ref.BooleanRef).element) {
            navigator.element = true
            (viewModel as FlowCollector<SharingCommand>).emit(SharingCommand.START)
        }
    }

}
