package com.renlaro.app.features.authentication.ui.resetpassword

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.renlaro.async.AuthState
import auth.UserLookupUseCase
import auth.UserSessionUseCase
import resetpassword.ui.ResetPasswordUiState

// Holds the reset code and new password form.
class ResetPasswordViewModel(
    val context: Context,
    val sessionUseCase: UserSessionUseCase,
    val lookupUseCase: UserLookupUseCase,
) : AuthState() {

    var currentState by mutableStateOf(ResetPasswordUiState("", "", null, null))
        private set

    fun updateState(state: ResetPasswordUiState) {
        currentState = state
    }
}
