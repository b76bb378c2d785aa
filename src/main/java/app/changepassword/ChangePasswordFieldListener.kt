/*
 * Handles edits to one of the three password fields. Each new value goes into a copy of the view
 * model's ChangePasswordUiState with that field's error cleared, and the copy is passed to
 * updateState.
 */
package app.changepassword

import com.renlaro.app.modern.changepassword.ChangePasswordViewModel

class ChangePasswordFieldListener(

    private val model: ChangePasswordViewModel,

    private val field: Int

) : (String) -> Unit {

    override fun invoke(value: String) {

        val currentState = model.state as ChangePasswordUiState

        // Editing a field also clears that field's error
        model.updateState(

            when (field) {

                // 0 selects the current password and 1 the new one; any other number, such as 2,
                // selects the confirmation.
                0 -> currentState.copy(
                    currentPassword = value,
                    currentPasswordError = null
                )

                1 -> currentState.copy(
                    newPassword = value,
                    newPasswordError = null
                )

                else -> currentState.copy(
                    confirmPassword = value,
                    confirmPasswordError = null
                )
            }
        )
    }
}
