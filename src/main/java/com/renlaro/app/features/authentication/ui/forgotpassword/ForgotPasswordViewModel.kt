/*
 * Holds the forgot-password form in Compose state, which updateState replaces as a whole.
 * onCaptchaVerified runs submitResetRequest through launchRequest. The response goes to a
 * ForgotPasswordResponseCollector built on this view model, and failures go to showError.
 * otpSentEvent is the read-only view of mutableState.
 */
package com.renlaro.app.features.authentication.ui.forgotpassword

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.authentication.forgotpassword.ForgotPasswordResponseCollector
import app.authentication.forgotpassword.ForgotPasswordUiState
import app.authentication.forgotpassword.submitResetRequest
import app.renlaro.async.AuthState
import auth.AuthRepository
import auth.LogInMode
import auth.UserLookupUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import viewmodel.launchRequest

// Holds the forgot password form; emits when the reset code was sent.
class ForgotPasswordViewModel(
    val context: Context,
    val analytics: UserLookupUseCase,
    val authRepository: AuthRepository,
) : AuthState() {

    /**
     * Starts in EMAIL mode with three empty strings and the last two fields null.
     */
    var state by mutableStateOf(ForgotPasswordUiState(LogInMode.EMAIL, "", "", "", null, null))
        private set

    /**
     * A MutableSharedFlow with the default replay of 0, so an emission made while nothing collects
     * is dropped.
     */
    val mutableState = MutableSharedFlow<Unit>()

    val otpSentEvent: SharedFlow<Unit> = mutableState.asSharedFlow()

    fun updateState(state: ForgotPasswordUiState) {
        this.state = state
    }

    // The captcha passed: ask the server to send the reset code.
    fun onCaptchaVerified() {
        // A new collector is built for each call, wired back to this view model.
        launchRequest({ submitResetRequest() }, ForgotPasswordResponseCollector(this)::invoke, ::showError)
    }
}
