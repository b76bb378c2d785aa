package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import callbacks.NavigatorReference
import callbacks.ScreenCallback
import login.LoginScreen
import signup.SignupScreen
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

        1 -> SignupScreen(navigator, null, callback)
        else -> WelcomeActionsScreen(navigator, null, null, callback)
    }
}
