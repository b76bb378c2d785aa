package com.renlaro.app.features.authentication.ui.welcome

import android.content.Context
import app.renlaro.async.AuthState
import auth.UserSessionUseCase
import auth.UserStatsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// Social log in from the welcome screen; emits where to go once the session is saved.
class WelcomeViewModel(
    val context: Context,
    val repository: UserStatsUseCase,
    val sessionStore: UserSessionUseCase,
) : AuthState() {

    // Logged in, but the agreements are still to be accepted.
    val mutableLoading = MutableSharedFlow<Unit>()

    val loading: SharedFlow<Unit> = mutableLoading.asSharedFlow()

    // Logged in with the agreements accepted.
    val mutableState = MutableSharedFlow<Unit>()

    val state: SharedFlow<Unit> = mutableState.asSharedFlow()

    fun showErrorMessage(message: String) {
        showError(message)
    }
}
