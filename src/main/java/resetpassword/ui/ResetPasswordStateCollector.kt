package resetpassword.ui

import app.auth.navigation.AuthNavigator
import app.authentication.forgotpassword.NavigationAction
import kotlinx.coroutines.flow.FlowCollector

// Collects the reset-password results: once the password was reset, goes (back) to log-in.
internal class ResetPasswordStateCollector(
    private val navigator: AuthNavigator,
    private val kind: Int,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        NavigationAction(navigator, 8).invoke()
    }
}
