package app.authentication.forgotpassword

import xc.LogInMode

data class ForgotPasswordUiState(
    val mode: LogInMode,
    val email: String,
    val countryCode: String,
    val mobile: String,
    val emailError: String?,
    val mobileError: String?
) {
    // True when the field of the selected mode has no error.
    val canSubmit: Boolean
        get() = when (mode) {
            LogInMode.Email -> emailError == null
            LogInMode.Mobile -> mobileError == null
        }
}
