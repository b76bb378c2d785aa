package resetpassword.ui

import app.auth.navigation.AuthNavigator
import app.zaldevia.ui.ZALDEVIA_DESTINATION
import kotlinx.coroutines.flow.FlowCollector

// Collects the welcome screen's "logged in, agreements still to accept": opens the terms and privacy screen.
class LoadingCollector(
    private val navigator: AuthNavigator,
    private val kind: Int,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        navigator.navigateToScreen(ZALDEVIA_DESTINATION)
    }
}
