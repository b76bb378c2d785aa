package app.login

import auth.LogInMode

/**
 * Login form state. Only the error fields that belong to the current mode count toward isValid.
 */
data class LogInUiState(
    /**
     * Log in mode.
     */
    val mode: LogInMode,
    /**
     * User email.
     */
    val email: String,
    /**
     * Country code.
     */
    val countryCode: String,
    /**
     * Mobile phone number.
     */
    val mobile: String,
    /**
     * User password.
     */
    val password: String,

    /**
     * Validation error message of the email.
     */
    val emailError: String?,
    /**
     * Validation error message of the mobile number.
     */
    val mobileError: String?,
    /**
     * Validation error message of the password.
     */
    val passwordError: String?
) {

    /**
     * Returns `true` if the user input is valid,
     * Otherwise returns `false`.
     */
    val isValid: Boolean = when (mode) {
        // isValid is computed once at construction. copy() runs the constructor again, so it
        // follows the new fields, but equals ignores it.
        LogInMode.EMAIL -> emailError == null && passwordError == null
        // Mobile mode ignores emailError, so a leftover email error does not block a mobile login.
        LogInMode.MOBILE -> mobileError == null && passwordError == null
    }
}
