/*
 * Writes user input into one field of the reset-password view model's state.
 */
package resetpassword.ui

import com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel

internal class ResetPasswordFieldHandler(
    private val viewModel: ResetPasswordViewModel,
    private val type: Int,
) {
    // 0 edits the code field, any other value the new password field
    operator fun invoke(value: String) = when (type) {
        // Copies the current state so that other fields keep their values, and clears the edited
        // field's error so a stale message disappears once the user types.
        0 -> viewModel.updateState(
            viewModel.currentState.copy(code = value, codeError = null)
        )
        else -> viewModel.updateState(
            viewModel.currentState.copy(newPassword = value, newPasswordError = null)
        )
    }
}
