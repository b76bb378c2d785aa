/*
 * Handles a successful login by saving the user, its access token and the logged-in flag to
 * SessionPrefs in that order. It then emits Unit on either the view model's loading flow or its
 * state flow.
 */
package app.welcome.ui

import app.data.preferences.SessionPrefs
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel

class LoginResponseHandler(private val viewModel: WelcomeViewModel) {

    suspend operator fun invoke(response: LoginResponse): Unit {
        val user = response.user
        SessionPrefs.saveUser(user)
        SessionPrefs.saveLoginToken(user.accessToken)
        SessionPrefs.setLoggedIn(true)

        // A null metadata and a null agreements value both take the loading branch.
        if (response.user.metadata?.agreements == null) {
            viewModel.mutableLoading.emit(Unit)
        } else {
            viewModel.mutableState.emit(Unit)
        }
    }
}
