package com.renlaro.app.features.authentication.ui.signup

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.renlaro.async.AuthState
import app.sdk.core.GetNearbyOutletsUseCase
import app.signup.SignUpUiState
import app.signup.submitSignUp
import app.validation.isValidEmail
import app.validation.isValidPassword
import auth.AuthRepository
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.User
import io.sentry.j1_2
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.launchRequest

// Holds the sign up form; the user a sign up returned goes on to the OTP verification.
class SignUpViewModel(
    val context: Context,
    val outletUseCase: GetNearbyOutletsUseCase,
    val authRepository: AuthRepository,
    val eventLogger: j1_2,
) : AuthState() {

    var state by mutableStateOf(SignUpUiState("", "", "", "", false, null, null, null))
        private set

    // The user of the last successful sign up, null until then and again once the OTP step is opened.
    val signedUpUser = MutableStateFlow<User?>(null)

    fun update(state: SignUpUiState) {
        this.state = state
    }

    // Checks the form and, when it is valid, signs up; the server then sends the OTP to the email.
    fun signUp() {
        val email = state.email
        val emailError = when {
            email.isBlank() -> context.getString(R.string.email_is_required)
            !isValidEmail(email) -> context.getString(R.string.invalid_email)
            else -> null
        }
        val passwordError = when {
            state.password.isBlank() -> context.getString(R.string.password_is_required)
            !isValidPassword(state.password) -> context.getString(R.string.invalid_password)
            else -> null
        }
        val confirmError = when {
            state.confirmPassword.isBlank() -> context.getString(R.string.confirm_password_is_required)
            state.password != state.confirmPassword -> context.getString(R.string.passwords_do_not_match)
            else -> null
        }
        update(state.copy(emailError = emailError, passwordError = passwordError, confirmPasswordError = confirmError))
        if (state.valid) {
            launchRequest({ submitSignUp() }, { signedUpUser.value = it.data }, ::showError)
        }
    }
}
