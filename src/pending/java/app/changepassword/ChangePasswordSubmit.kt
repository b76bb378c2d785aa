package app.changepassword

import com.renlaro.app.core.data.model.request.ChangePasswordRequest
import com.renlaro.app.modern.changepassword.ChangePasswordViewModel

suspend fun submitChangePassword(model: ChangePasswordViewModel): Any? {

    val currentState =
        model.state as ChangePasswordUiState

    return model.dataSource.service.changePassword(
        request = ChangePasswordRequest(
            currentPassword =
                currentState.currentPassword.trim(),

            newPassword =
                currentState.newPassword.trim(),

            confirmNewPassword =
                currentState.confirmPassword.trim()
        )
    )
}
