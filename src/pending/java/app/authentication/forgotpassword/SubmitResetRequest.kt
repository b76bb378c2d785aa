package app.authentication.forgotpassword

import com.renlaro.app.core.data.model.request.ResetEmailAccountPasswordRequest
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import xc.LogInMode

suspend fun ForgotPasswordViewModel.submitResetRequest(): Vb.Result<*> {
    val state = this.state as ForgotPasswordUiState
    return when (state.mode) {
        LogInMode.Email -> {
            val repository = authRepository
            val req = ResetEmailAccountPasswordRequest(state.email)
            repository.api.resetPassword(req.toMap())
        }

        LogInMode.Mobile -> analytics.requestPasswordReset(state.mobile, state.countryCode)
    }
}
