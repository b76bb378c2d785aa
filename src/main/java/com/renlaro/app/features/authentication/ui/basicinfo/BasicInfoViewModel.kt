package com.renlaro.app.features.authentication.ui.basicinfo

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.basicinfo.BasicInfoUiState
import app.renlaro.async.AuthState
import app.utils.AppHelpers
import auth.UserAccountUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// Holds the first and last name form; emits when the names are saved and home may open.
class BasicInfoViewModel(
    val context: Context,
    val authRepository: UserAccountUseCase,
) : AuthState() {

    var state by mutableStateOf(BasicInfoUiState("", "", null, null))
        private set

    val startHome = MutableSharedFlow<Unit>()

    val startHomeEvents: SharedFlow<Unit> = startHome.asSharedFlow()

    fun updateState(state: BasicInfoUiState) {
        this.state = state
    }

    // Server messages come as they are; an untranslated message key gets the generic message.
    fun resolveErrorMessage(error: String): String =
        if (error.isBlank() || error.startsWith("api_messages.")) {
            AppHelpers.getDefaultString(context)
        } else {
            error
        }
}
