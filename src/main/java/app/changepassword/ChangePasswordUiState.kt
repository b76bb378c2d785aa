/*
 * Holds the change-password screen's three typed values, one optional error per field, and an
 * optional success message.
 */
package app.changepassword

data class ChangePasswordUiState(
    val currentPassword: String,
    val newPassword: String,
    val confirmPassword: String,
    val currentPasswordError: String?,
    val newPasswordError: String?,
    val confirmPasswordError: String?,
    val successMessage: String?
)
