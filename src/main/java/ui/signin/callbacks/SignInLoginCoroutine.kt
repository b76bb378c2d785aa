/*
 * Runs a sign-in request for the view model. A null countryCode means email login, otherwise
 * mobile login, with the email argument passed as the identifier. The loading state is shown
 * before the call and hidden after either result.
 */
package ui.signin.callbacks

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.data.preferences.SessionPrefs
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.signin.SignInViewModel

internal suspend fun signInLogin(viewModel: SignInViewModel, email: String, password: String, countryCode: String? = null) {
    viewModel.showLoading()
    val result = if (countryCode == null) viewModel.loginRepository.loginWithEmail(email, password)
        else viewModel.accountStore.loginWithMobile(email, countryCode, password)
    when (result) {
        is SuccessResult -> {
            val login = result.data as LoginResponse
            val prefs = SessionPrefs
            // Either verification flag is enough. The user and token are stored before
            // loginSuccess fires, so observers find the session already saved, while an unverified
            // user triggers otpRequired instead.
            if (login.user.isOtpVerified || login.user.emailVerified) {
                prefs.saveUser(login.user)
                prefs.saveLoginToken(login.user.accessToken)
                prefs.setLoggedIn(true)
                viewModel.loginSuccess.setValue(Unit)
            } else {
                viewModel.otpRequired.setValue(Unit)
            }
        }
        is ErrorResult -> {
            var err = result.errorMessage
            if (err == "api_messages.error.USER_SUSPENDED") {
                // The suspended-user key is replaced with text from the app's string resources,
                // other messages pass through, and a null message becomes empty.
                err = viewModel.appContext.getString(2131886474)
            }
            viewModel.showError(err.orEmpty())
        }
    }
    viewModel.hideLoading()
}
