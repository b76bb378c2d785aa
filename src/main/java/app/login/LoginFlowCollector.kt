/*
 * Collects the login view model's state flow inside a coroutine and hands each emitted value to a
 * WalletFlowCollector. That collector is built from the navigator, the view model, the callback
 * and case number 1.
 */
package app.login

import app.ui.compose.WalletFlowCollector
import app.auth.navigation.AuthNavigator
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginFlowCollector(
    private val viewModel: LogInViewModel,
    private val navigator: AuthNavigator,
    private val callback: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends this coroutine for as long as the flow keeps emitting, so the caller's
        // scope controls when collection stops.
        viewModel.state.collect(WalletFlowCollector(navigator, viewModel, callback, 1))
    }
}
