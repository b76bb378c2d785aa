package app.signup

import app.data.preferences.SessionPrefs
import app.data.result.Result
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
import com.renlaro.app.core.data.model.response.UserResponse
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import timber.log.Timber

/**
 * Signs up with the email, password and referral code of the current UI state; the server then sends the OTP.
 */
suspend fun SignUpViewModel.submitSignUp(): Result<UserResponse> = with(state) {
    Timber.i("Sign up with account: ${email.trim()}")
    authRepository.api.signUpWithEmail(
        SignUpEmailRequest(
            email = email.trim(),
            password = password,
            confirmationPassword = confirmPassword,
            deviceToken = SessionPrefs.preferences.getString("PushToken", "").toString(),
            referrerId = referralCode.trim().ifBlank { null }
        )
    )
}
