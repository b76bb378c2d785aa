/*
 * Suspends while collecting the view model's state flow, passing each value to a StateEventHandler
 * built from onEvent and the constant 1.
 */
package app.welcome.ui

import app.zaldevia.ui.StateEventHandler
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel

class WelcomeEventCollector(
    private val viewModel: WelcomeViewModel,
    private val onEvent: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.state.collect(
            StateEventHandler(onEvent, 1)
        )
    }
}
