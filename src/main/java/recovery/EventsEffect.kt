package recovery

import app.auth.navigation.AuthNavigator
import auth.AuthFlow
import auth.LogInMode
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/** Once the reset code was sent, opens the OTP verification for the account of the form. */
class EventsEffect(
    private val viewModel: ForgotPasswordViewModel,
    private val navigator: AuthNavigator,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.otpSentEvent.collect {
            val state = viewModel.state
            val account = if (state.mode == LogInMode.EMAIL) state.email else state.mobile
            navigator.navigateToOtpVerification(AuthFlow.FORGOT_PASSWORD, state.mode, account, state.countryCode)
        }
    }
}
