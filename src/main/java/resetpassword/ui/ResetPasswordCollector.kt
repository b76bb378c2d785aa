/*
 * Forwards each state emitted by the reset-password view model to a ResetPasswordStateCollector
 * built with the navigator.
 */
package resetpassword.ui

import com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel
import app.auth.navigation.AuthNavigator

internal class ResetPasswordCollector(
    private val viewModel: ResetPasswordViewModel,
    private val navigator: AuthNavigator,
) {
    suspend operator fun invoke() {
        // Suspends for as long as the collection runs.
        viewModel.state.collect(
            ResetPasswordStateCollector(navigator, 0)
        )
    }
}
