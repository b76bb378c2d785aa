/*
 * Sends a password-reset request for the mode held in the view model's state. In email mode it
 * builds a form from the email address and submits it through the auth repository's API. In mobile
 * mode it passes the number and country code to analytics.requestPasswordReset.
 */
package app.authentication.forgotpassword

import app.data.result.Result
import com.renlaro.app.core.data.model.request.ResetEmailAccountPasswordRequest
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import auth.LogInMode

suspend fun ForgotPasswordViewModel.submitResetRequest(): Result<BaseResponse> {
    val state = this.state as ForgotPasswordUiState
    return when (state.mode) {
        LogInMode.EMAIL -> {
            val repository = authRepository
            val req = ResetEmailAccountPasswordRequest(state.email)
            repository.api.submitForm(req.toMap())
        }

        LogInMode.MOBILE -> analytics.requestPasswordReset(state.mobile, state.countryCode)
    }
}
