/*
 * Validates the change-password form held in Compose state and, when all three fields pass,
 * submits it in the view model scope. Field errors are written into the state before any request
 * is made. A successful response's message goes into successMessage, while a failure is both
 * passed to showError and toasted.
 */
package com.renlaro.app.modern.changepassword

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.changepassword.ChangePasswordUiState
import app.changepassword.submitChangePassword
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.renlaro.async.AuthState
import auth.UserAccountUseCase
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.BaseResponse
import kotlinx.coroutines.launch

// The change password form: its fields and errors, and sending the change.
class ChangePasswordViewModel(
    val context: Context,
    val dataSource: UserAccountUseCase,
) : AuthState() {

    var state by mutableStateOf(ChangePasswordUiState("", "", "", null, null, null, null))
        private set

    fun updateState(newState: ChangePasswordUiState) {
        state = newState
    }

    // Checks the three fields; when they are valid, sends the change and shows the server's message.
    fun changePassword() {
        // Reads the state once, so all three checks see the same snapshot.
        val current = state
        val checked = current.copy(
            currentPasswordError = if (current.currentPassword.isBlank()) {
                context.getString(R.string.password_is_required)
            } else null,
            newPasswordError = if (current.newPassword.isBlank()) {
                context.getString(R.string.password_is_required)
            } else null,
            confirmPasswordError = when {
                current.confirmPassword.isBlank() -> context.getString(R.string.confirm_password_is_required)
                // A blank confirmation is reported before a mismatch: with new "abc", confirm ""
                // gives the required message and confirm "abd" gives the mismatch message.
                current.confirmPassword != current.newPassword -> context.getString(R.string.passwords_do_not_match)
                else -> null
            },
        )
        updateState(checked)
        // Any error stops here, with no loading shown and no request sent.
        if (checked.currentPasswordError != null || checked.newPasswordError != null ||
            checked.confirmPasswordError != null
        ) return

        viewModelScope.launch {
            showLoading()
            // submitChangePassword receives this view model itself. hideLoading below runs after
            // either result branch finishes.
            when (val result = submitChangePassword(this@ChangePasswordViewModel)) {
                is SuccessResult<*> -> updateState(state.copy(successMessage = (result.data as BaseResponse?)?.message))
                // as the legacy change password screen, the server's refusal is toasted
                is ErrorResult -> result.errorMessage.orEmpty().let { showError(it); Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            }
            hideLoading()
        }
    }
}
