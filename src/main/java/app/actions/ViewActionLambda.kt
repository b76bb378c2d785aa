/*
 * Packs many unrelated no-argument callbacks into one class: a constructor records a case number
 * and three untyped objects, and invoke casts them back for that case. The cases cover language
 * changes, amount and option dialogs, forgot-password submission, date picking, listener removal,
 * sheet launches, certificate lists, replay metadata writes, photo capture and permission
 * requests. A cast only works if the caller stored the types the chosen case expects; a mismatch
 * throws ClassCastException when invoke runs, not at construction. Most cases return Unit, but
 * case 9 returns true and cases 11 and 18 return computed results.
 */
package app.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.lifecycle.viewModelScope
import app.auth.ContactMethod
import app.base.ScreenHost
import app.dates.DateText
import app.dialogs.AmountCallback
import app.dialogs.DialogAction
import app.dialogs.OptionCallback
import app.dialogs.OptionItem
import app.forgotpassword.ForgotPasswordRequest
import app.forgotpassword.ForgotPasswordResult
import app.forgotpassword.ForgotPasswordState
import app.forgotpassword.copy
import app.forgotpassword.isValid
import app.forgotpassword.method
import app.forgotpassword.phoneNumber
import app.forgotpassword.requiresLauncher
import app.forgotpassword.setState
import app.input.InputActions
import app.language.Language
import app.locale.LocaleManager
import app.prompts.PromptConfig
import app.screens.SwitchLambda
import app.util.Toasts
import app.validation.Validators
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import com.renlaro.app.modern.editprofile.EditProfileViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import java.security.cert.X509Certificate
import viewmodel.launchRequest
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

// Shared no-argument callback; caseId selects which action runs.
@Suppress("UNCHECKED_CAST")
class ViewActionLambda : () -> Any? {
    /**
     * caseId is fixed at construction and picks the branch; target, value and action mean
     * different things in each branch.
     */
    val caseId: Int
    val target: Any?
    val value: Any?
    val action: Any?

    constructor(caseId: Int, action: () -> Unit, target: Any?, value: Any?) {
        this.caseId = caseId
        this.target = target
        this.value = value
        this.action = action
    }

    /**
     * Always builds case 1: target receives the parsed amount, value holds the text state and
     * action runs afterwards.
     */
    constructor(amountCallback: AmountCallback, action: () -> Unit, amountText: MutableState<String>) {
        this.caseId = 1
        this.target = amountCallback
        this.action = action
        this.value = amountText
    }

    /**
     * Same fields as the first constructor in another order; action is untyped here so it can hold
     * a view, view model or other object a case expects.
     */
    constructor(action: Any?, target: Any?, value: Any?, caseId: Int) {
        this.caseId = caseId
        this.action = action
        this.target = target
        this.value = value
    }

    override fun invoke(): Any? {
        // Any caseId outside 0 to 20 takes the final branch, which calls onPermissionsRequested
        // and then e() on target and then on value.
        return when (caseId) {
            // When the selected code already matches the current locale only action runs;
            // otherwise a language-change task is launched in the view model's scope and action is
            // not called.
            0 -> {
                val code = ((value as MutableState<*>).value as Language).code
                if (code == LocaleManager.getLanguageCode()) {
                    (action as () -> Unit).invoke()
                } else {
                    val viewModel = target as ChangeLanguageViewModel
                    viewModel.viewModelScope.launch(block = ChangeLanguageTask(code, viewModel, null))
                }
                Unit
            }
            1 -> {
                val text = (value as MutableState<*>).value as String
                // Unparseable text falls back to zero: "12.5" gives 12.5, while "" or "1,5" gives
                // 0.0.
                val amount = text.toDoubleOrNull() ?: 0.0
                (target as AmountCallback).invoke(amount)
                (action as () -> Unit).invoke()
                Unit
            }
            2 -> {
                val selected = (value as OptionItem).value
                (target as OptionCallback).invoke(selected)
                (action as () -> Unit).invoke()
                Unit
            }
            3 -> {
                (action as () -> Unit).invoke()
                // action always runs; the follow-up in value runs only when the prompt config sets
                // hasFollowUp.
                if ((target as PromptConfig).hasFollowUp) {
                    (value as () -> Unit).invoke()
                }
                Unit
            }
            4 -> {
                val launchAction = DialogAction(4, target as f.j_2, value as Context)
                val viewModel = action as ForgotPasswordViewModel
                // Ordinal 0 validates the email, ordinal 1 the phone; any other ordinal skips
                // straight to the validity check.
                val ordinal = (viewModel.state as ForgotPasswordState).method.ordinal
                val context = viewModel.context
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        val state = viewModel.state as ForgotPasswordState
                        val phoneNumber = state.phoneNumber
                        // A blank number gets one error string, a non-blank invalid number
                        // another, and a valid number clears the error to null.
                        viewModel.setState(
                            state.copy(
                                phoneError = if (phoneNumber.isBlank()) context.getString(2131887108)
                                else if (!Validators.isValidPhoneNumber(phoneNumber)) context.getString(2131887106)
                                else null
                            )
                        )
                    }
                } else {
                    val state = viewModel.state as ForgotPasswordState
                    val email = state.email
                    viewModel.setState(
                        state.copy(
                            emailError = if (email.isBlank()) context.getString(2131887142)
                            else if (!Validators.isValidEmail(email)) context.getString(2131887105)
                            else null
                        )
                    )
                }
                // State is read again because setState replaced it; the earlier local copy lacks
                // the new error fields.
                val state = viewModel.state as ForgotPasswordState
                if (state.isValid) {
                    // Valid mobile requests that need a launcher go through the dialog action;
                    // every other valid request goes through launchRequest with the request and
                    // result objects.
                    if (state.method == ContactMethod.MOBILE && viewModel.requiresLauncher) {
                        launchAction.invoke()
                    } else {
                        viewModel.launchRequest(
                            ForgotPasswordRequest(viewModel, null),
                            ForgotPasswordResult(viewModel, null)
                        )
                    }
                }
                Unit
            }
            5 -> {
                // A null result gives the callback null instead of a Calendar; a value such as 0
                // becomes a Calendar at the epoch in the default time zone.
                val millis = (target as S0.Y0_2).b()
                val calendar: Calendar?
                if (millis != null) {
                    calendar = Calendar.getInstance()
                    calendar.timeInMillis = millis.toLong()
                } else {
                    calendar = null
                }
                (value as (Any?) -> Unit).invoke(calendar)
                (action as () -> Unit).invoke()
                Unit
            }
            6 -> {
                (target as (Any?) -> Unit).invoke(value)
                (action as () -> Unit).invoke()
                Unit
            }
            7 -> {
                // Detaches the attach-state listener in target and the pooling container listener
                // in value from the view held in action.
                val view = action as View
                view.removeOnAttachStateChangeListener(target as View.OnAttachStateChangeListener)
                view.removePoolingContainerListener(value as PoolingContainerListener)
                Unit
            }
            8 -> {
                // The launch happens only when the sheet state's check accepts Hidden; action goes
                // to the completion handler instead of being called here.
                val sheetState = target as S0.J2_2
                if ((sheetState.c.d as (S0.K2) -> Boolean)(S0.K2.Hidden)) {
                    (value as CoroutineScope).launch(block = S0.O1_2(sheetState, null))
                        .invokeOnCompletion(S0.P1_2(sheetState, action as () -> Unit, 0))
                }
                Unit
            }
            9 -> {
                // Launches only when the check accepts Expanded, yet returns true either way,
                // unlike the other cases.
                if ((((action as S0.J2_2).c.d) as (S0.K2) -> Boolean)(S0.K2.Expanded)) {
                    (target as CoroutineScope).launch(block = S0.T1_2(value as S0.J2_2, null))
                }
                true
            }
            10 -> {
                InputActions.submit(action as (Any?) -> Unit, target as o1.i, value as MutableState<*>)
                Unit
            }
            11 -> {
                // With no cleaner the list passes through as is; either way each element is cast
                // to X509Certificate, so any other element type throws.
                val cleaner = (action as hh.k_2).b
                val certificates = target as List<*>
                val cleaned = (if (cleaner != null) cleaner.h(value as String, certificates) else certificates) as Iterable<*>
                cleaned.map { it as X509Certificate }
            }
            12 -> {
                // A null config writes nothing; otherwise the four numbers are stored as strings,
                // and every write is skipped when h is null.
                val config = target as io.sentry.android.replay.r_2?
                if (config != null) {
                    val strategy = value as io.sentry.android.replay.capture.c_2
                    strategy.h?.m("config.height", config.b.toString())
                    strategy.h?.m("config.width", config.a.toString())
                    strategy.h?.m("config.frame-rate", config.e.toString())
                    strategy.h?.m("config.bit-rate", config.f.toString())
                }
                Unit
            }
            13 -> {
                val cache = (value as io.sentry.android.replay.capture.c_2).h
                // toString on a null reference gives "null", so a null id is stored as that text
                // rather than skipped; cases 14, 15 and 17 behave the same.
                cache?.m("replay.id", (target as io.sentry.protocol.t_2?).toString())
                Unit
            }
            14 -> {
                val cache = (value as io.sentry.android.replay.capture.c_2).h
                cache?.m("segment.id", (target as Int?).toString())
                Unit
            }
            15 -> {
                val cache = (value as io.sentry.android.replay.capture.c_2).h
                cache?.m("replay.type", (target as io.sentry.C1_2?).toString())
                Unit
            }
            16 -> {
                val cache = (value as io.sentry.android.replay.capture.c_2).h
                if (cache != null) {
                    // Unlike cases 13 to 15 and 17, a null date passes a real null instead of the
                    // text "null".
                    val date = target as Date?
                    cache.m("segment.timestamp", if (date == null) null else DateText.timestamp(date))
                }
                Unit
            }
            17 -> {
                val cache = (value as io.sentry.android.replay.capture.c_2).h
                cache?.m("replay.screen-at-start", (target as String?).toString())
                Unit
            }
            18 -> {
                // Here a null cleaner throws NullPointerException, whereas case 11 falls back to
                // the raw list.
                val cleaner = (action as hh.k_2).b!!
                val certificates = (target as hh.v_2).a()
                cleaner.h((value as hh.a_2).h.d, certificates)
            }
            19 -> {
                // Mirrors case 0, but a differing code goes to the target callback instead of
                // launching a task.
                val code = ((value as MutableState<*>).value as Language).code
                if (code == LocaleManager.getLanguageCode()) {
                    (action as () -> Unit).invoke()
                } else {
                    (target as (Any?) -> Unit).invoke(code)
                }
                Unit
            }
            20 -> {
                // Only ActivityNotFoundException is caught; it is logged and shown as a toast from
                // a string resource on the context in target, while a null host or null photo
                // capture does nothing.
                try {
                    val host = action as ScreenHost?
                    if (host != null) {
                        val photoCapture = host.photoCapture
                        photoCapture?.capture(false, SwitchLambda(value as EditProfileViewModel, 17)::invoke)
                    }
                } catch (e: ActivityNotFoundException) {
                    Timber.d("No available app to capture photo: ${e.message}")
                    val context = target as Context
                    val message = context.getString(2131886515)
                    Toasts.show(context, message)
                }
                Unit
            }
            else -> {
                (action as ModernMainViewModel).onPermissionsRequested()
                (target as t3.b_2<*>).e()
                (value as t3.b_2<*>).e()
                Unit
            }
        }
    }
}
