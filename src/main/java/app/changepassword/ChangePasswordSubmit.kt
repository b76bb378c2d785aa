/*
 * Sends a change-password request built from the view model's ChangePasswordUiState and returns
 * the api call's result. Each of the three fields is trimmed first, so " abc " is sent as "abc".
 */
package app.changepassword

import com.renlaro.app.core.data.model.request.ChangePasswordRequest
import com.renlaro.app.modern.changepassword.ChangePasswordViewModel

suspend fun submitChangePassword(model: ChangePasswordViewModel): Any? {

    val currentState =
        model.state as ChangePasswordUiState

    return model.dataSource.api.changePassword(
        request = ChangePasswordRequest(
            oldPassword =
                currentState.currentPassword.trim(),

            newPassword =
                currentState.newPassword.trim(),

            confirmPassword =
                currentState.confirmPassword.trim()
        )
    )
}
