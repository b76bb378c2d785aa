package app.login

import app.data.result.Result
import auth.LogInMode
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import timber.log.Timber

/**
 * Logs in with the credentials of the current UI state, either by email or by mobile number.
 */
suspend fun LogInViewModel.logIn(): Result<*> = with(currentState) {
    // The login call's Result is returned directly. Email login goes through authRepository and
    // mobile login through repository.
    when (mode) {
        LogInMode.EMAIL -> {
            Timber.i("Log in using account: $email")
            authRepository.logInWithEmail(
                email = email.trim(),
                password = password.trim()
            )
        }
        LogInMode.MOBILE -> {
            // A blank country code falls back to "+1"
            Timber.i("Log in using account: ${countryCode.ifBlank { "+1" }}$mobile")
            // The "+1" fallback is applied again for the request, so the logged number matches the
            // one sent. Values are trimmed only for the request.
            repository.logInWithMobile(
                mobile = mobile.trim(),
                countryCode = countryCode.ifBlank { "+1" },
                password = password.trim()
            )
        }
    }
}
