/*
 * Verifies an OTP code for a dialing code and phone number and, like signInLogin, stores the
 * session and signals loginSuccess when the returned user is verified.
 */
package ui.signin.callbacks

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.data.preferences.SessionPrefs
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.signin.SignInViewModel

internal suspend fun signInOtp(viewModel: SignInViewModel, dialingCode: String, phone: String, otp: String) {
    viewModel.showLoading()
    val result = viewModel.accountStore.verifyOtp(dialingCode, phone, otp)
    when (result) {
        is SuccessResult -> {
            val login = result.data as LoginResponse?
            val user = login?.user
            // A success that carries no user changes nothing apart from hiding the loading state.
            if (user != null) {
                val prefs = SessionPrefs
                if (user.isOtpVerified || user.emailVerified) {
                    prefs.saveUser(user)
                    prefs.saveLoginToken(user.accessToken)
                    prefs.setLoggedIn(true)
                    viewModel.loginSuccess.setValue(Unit)
                } else {
                    // An unverified user is passed to verifyOtpLocal with the same dialing code
                    // and phone, and nothing is stored.
                    viewModel.verifyOtpLocal(dialingCode, phone)
                }
            }
        }
        is ErrorResult -> {
            var err = result.errorMessage
            if (err == "api_messages.error.USER_SUSPENDED") {
                // Only the suspended-user key is swapped for text from the app's string resources.
                err = viewModel.appContext.getString(2131886474)
            }
            // Unlike signInLogin, the message goes on without turning null into an empty string.
            viewModel.showError(err)
        }
    }
    viewModel.hideLoading()
}
