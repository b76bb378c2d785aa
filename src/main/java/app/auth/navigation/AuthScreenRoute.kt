/*
 * Builds composable content for auth destinations that also take a ScreenCallback, selected by an
 * integer screen code. Screen 0 shows login and 1 shows sign-up; any other value, negatives
 * included, shows the welcome actions. The callback reaches the login and welcome actions screens
 * but not sign-up.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import callbacks.NavigatorReference
import callbacks.ScreenCallback
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.renlaro.app.features.authentication.AuthenticationViewModel
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import login.LoginScreen
import screens.SignUpScreen
import welcome.WelcomeActionsScreen

// Content of an auth destination that also receives a callback; `screen` selects the screen.
fun authScreenRoute(
    navigator: AuthNavigator,
    callback: ScreenCallback,
    screen: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (screen) {
        0 -> LoginScreen(
            null,
            NavigatorReference(0, navigator, AuthNavigator::class.java, "back", "back()Z", 8, 4),
            callback
        )

        // Both view models come from a provider keyed to the activity, so sign-up shares them with
        // any other screen in that activity; the cast throws if the context is not a
        // ComponentActivity.
        1 -> ViewModelProvider(LocalContext.current as ComponentActivity).let {
            SignUpScreen(navigator, it[SignUpViewModel::class.java], it[AuthenticationViewModel::class.java])
        }
        else -> WelcomeActionsScreen(navigator, null, null, callback)
    }
}
