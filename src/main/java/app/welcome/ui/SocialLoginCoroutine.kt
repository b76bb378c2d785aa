/*
 * Runs the social login request with the stored token and returns the backend's Result. The
 * backend is chosen from the provider's ordinal.
 */
package app.welcome.ui

import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import login.LoginProvider
import app.data.result.Result

class SocialLoginCoroutine(
    private val provider: LoginProvider,
    private val viewModel: WelcomeViewModel,
    private val token: String
) {
    suspend operator fun invoke(): Result<LoginResponse> {
        // Ordinal 1 goes to the session store's Facebook login and ordinal 0 to the repository's
        // Google login, so reordering LoginProvider's constants would swap the backends.
        return when (this.provider.ordinal) {
            1 -> {
                this.viewModel.sessionStore.loginWithFacebook(this.token)
            }
            0 -> {
                this.viewModel.repository.loginWithGoogle(this.token)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
