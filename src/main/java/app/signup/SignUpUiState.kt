package app.signup

data class SignUpUiState(
    /**
     * User email.
     */
    val email: String,
    /**
     * User password.
     */
    val password: String,
    /**
     * The password typed again.
     */
    val confirmPassword: String,
    /**
     * Referral code (id of the referring user), may be blank.
     */
    val referralCode: String,
    /**
     * Whether the terms and conditions are accepted.
     */
    val termsAccepted: Boolean,

    /**
     * Validation error message of the email.
     */
    val emailError: String?,
    /**
     * Validation error message of the password.
     */
    val passwordError: String?,
    /**
     * Validation error message of the confirmed password.
     */
    val confirmPasswordError: String?
) {

    /**
     * Returns `true` if the user input is valid and the terms are accepted,
     * Otherwise returns `false`.
     */
    val valid: Boolean =
        emailError == null && passwordError == null && confirmPasswordError == null && termsAccepted
}
