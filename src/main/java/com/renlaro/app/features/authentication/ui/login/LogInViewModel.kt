package com.renlaro.app.features.authentication.ui.login

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.login.LogInUiState
import app.renlaro.async.AuthState
import app.utils.AppHelpers
import auth.LogInMode
import auth.UserAccountUseCase
import auth.UserLookupUseCase
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// Holds the log in form and the user a log in returned.
class LogInViewModel(
    val context: Context,
    val authRepository: UserAccountUseCase,
    val repository: UserLookupUseCase,
) : AuthState() {

    var currentState by mutableStateOf(
        LogInUiState(LogInMode.EMAIL, "", "", "", "", null, null, null)
    )
        private set

    // The user of the last successful log in, null until then.
    @JvmField
    val mutableState = MutableStateFlow<User?>(null)

    val state: StateFlow<User?> = mutableState.asStateFlow()

    fun setState(state: LogInUiState) {
        currentState = state
    }

    // Server messages come as they are; an untranslated message key gets the generic message.
    fun getErrorMessage(errorCode: String): String =
        if (errorCode.isBlank() || errorCode.startsWith("api_messages.")) {
            AppHelpers.getDefaultString(context)
        } else {
            errorCode
        }
}
