/*
 * Holds the reset code and new password, each with an optional error.
 */
package resetpassword.ui

data class ResetPasswordUiState(
    val code: String,
    val newPassword: String,
    val codeError: String?,
    val newPasswordError: String?,
)
