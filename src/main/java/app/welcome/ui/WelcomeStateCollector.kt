/*
 * Suspends while collecting the view model's loading flow, passing each value to a
 * LoadingCollector built from the given AuthNavigator and the constant 1.
 */
package app.welcome.ui

import app.auth.navigation.AuthNavigator
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import resetpassword.ui.LoadingCollector

class WelcomeStateCollector(private val viewModel: WelcomeViewModel, private val state: AuthNavigator) {

    suspend operator fun invoke() {
        val collector = LoadingCollector(state, 1)
        viewModel.loading.collect(collector)
    }
}
