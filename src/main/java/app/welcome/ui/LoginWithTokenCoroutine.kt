/*
 * Serves as the failure step of login requests and forwards the message to the view model's error
 * display.
 */
package app.welcome.ui

import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel

class LoginWithTokenCoroutine(private val viewModel: WelcomeViewModel) {
    suspend operator fun invoke(str: String) {
        this.viewModel.showErrorMessage(str)
    }
}
