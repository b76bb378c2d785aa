package app.authentication.forgotpassword

import auth.LogInMode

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
            // An error on the unselected field is ignored, so it never blocks submit.
            LogInMode.EMAIL -> emailError == null
            LogInMode.MOBILE -> mobileError == null
        }
}
