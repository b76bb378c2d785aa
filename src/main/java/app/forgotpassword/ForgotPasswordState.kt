package app.forgotpassword

import app.authentication.forgotpassword.ForgotPasswordResponseCollector
import app.authentication.forgotpassword.ForgotPasswordUiState
import app.authentication.forgotpassword.submitResetRequest
import app.data.result.Result
import auth.LogInMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel

// The forgot-password form as the shared action lambdas name it: the state is ForgotPasswordUiState, its contact
// method is the log-in mode, its phone number the mobile field.
typealias ForgotPasswordState = ForgotPasswordUiState

val ForgotPasswordUiState.method: LogInMode
    get() = mode

val ForgotPasswordUiState.phoneNumber: String
    get() = mobile

val ForgotPasswordUiState.isValid: Boolean
    get() = canSubmit

fun ForgotPasswordUiState.copy(phoneError: String?): ForgotPasswordUiState = copy(mobileError = phoneError)

fun ForgotPasswordViewModel.setState(state: ForgotPasswordUiState) = updateState(state)

/** A reset by phone first goes through the captcha when Remote Config turns it on. */
val ForgotPasswordViewModel.requiresLauncher: Boolean
    get() = FirebaseRemoteConfig.getInstance().getBoolean("phone_captcha_enabled")

/** The reset request of the form (sends the code by e-mail or SMS). */
fun ForgotPasswordRequest(viewModel: ForgotPasswordViewModel, completion: Any?): suspend () -> Result<BaseResponse> =
    { viewModel.submitResetRequest() }

/** What happens once the reset code was sent. */
fun ForgotPasswordResult(viewModel: ForgotPasswordViewModel, completion: Any?): suspend (BaseResponse) -> Unit =
    ForgotPasswordResponseCollector(viewModel)
