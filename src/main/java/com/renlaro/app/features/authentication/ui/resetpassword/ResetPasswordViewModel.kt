/*
 * Holds the reset form in Compose state. resetPassword first checks the form and writes any errors
 * back through updateState. When the form passes, it sends one of two reset requests, chosen by
 * mode, with the account read from the reset link's query parameters. Loading is shown around the
 * call. Success emits on resetDone, which the public state exposes, and an error goes to
 * showError.
 */
package com.renlaro.app.features.authentication.ui.resetpassword

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.renlaro.async.AuthState
import auth.LogInMode
import auth.UserLookupUseCase
import auth.UserSessionUseCase
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.VerifyEmailAccountResetPasswordRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountResetPasswordRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import resetpassword.ui.ResetPasswordUiState

// Holds the reset code and new password form; emits on [state] once the password was reset.
class ResetPasswordViewModel(
    val context: Context,
    val sessionUseCase: UserSessionUseCase,
    val lookupUseCase: UserLookupUseCase,
) : AuthState() {

    var currentState by mutableStateOf(ResetPasswordUiState("", "", null, null))
        private set

    /**
     * Replay 0: the success signal reaches only collectors active when it is emitted.
     */
    private val resetDone = MutableSharedFlow<Unit>()

    val state: SharedFlow<Unit> = resetDone.asSharedFlow()

    fun updateState(state: ResetPasswordUiState) {
        currentState = state
    }

    // Checks the form, then resets the password of the account the reset link names (e-mail, or mobile number
    // and country code).
    fun resetPassword(mode: LogInMode?, passwordResetUrl: String?, webToken: String?) {
        val form = currentState
        // A code error needs both the code and webToken blank. For example, a blank code with
        // webToken "abc" passes, while a blank code with a null webToken is rejected.
        val codeError = if (form.code.isBlank() && webToken.isNullOrBlank()) context.getString(R.string.enter_code) else null
        val passwordError = if (form.newPassword.isBlank()) context.getString(R.string.enter_new_password) else null
        // Both errors are written in one copy, and a null clears an earlier error, so a fixed
        // field loses its message on the next try.
        if (codeError != null || passwordError != null) {
            updateState(form.copy(codeError = codeError, newPasswordError = passwordError))
            return
        }
        // A null url leaves link null, so every account field below becomes an empty string.
        val link = passwordResetUrl?.let { Uri.parse(it) }
        viewModelScope.launch {
            showLoading()
            val result = if (mode == LogInMode.MOBILE) {
                // Only MOBILE takes this branch; EMAIL, any other mode and a null mode all send
                // the e-mail request. The new password is sent as both password and confirmation.
                sessionUseCase.api.verifyPhoneResetPassword(
                    VerifyPhoneAccountResetPasswordRequest(
                        phoneNumber = link?.getQueryParameter("mobile_number").orEmpty(),
                        countryCode = link?.getQueryParameter("country_code").orEmpty(),
                        password = form.newPassword,
                        confirmationPassword = form.newPassword,
                    )
                )
            } else {
                sessionUseCase.api.verifyEmailResetPassword(
                    VerifyEmailAccountResetPasswordRequest(
                        email = link?.getQueryParameter("email").orEmpty(),
                        password = form.newPassword,
                        confirmationPassword = form.newPassword,
                    )
                )
            }
            // Runs after either request returns, before the result is handled.
            hideLoading()
            // An ErrorResult with a null message shows an empty string; any other result type does
            // nothing.
            when (result) {
                is SuccessResult -> resetDone.emit(Unit)
                is ErrorResult -> showError(result.errorMessage ?: "")
                else -> Unit
            }
        }
    }
}
