/*
 * Builds the Compose navigation graph of the auth flow, starting at "welcome". The nav controller,
 * a navigator wrapping it, a callback that calls the activity's markLoggedIn, and an
 * activity-scoped ViewModelProvider are each kept across recompositions. Most routes get their
 * content from authScreenRoute, which also takes the callback, or from authComposableRoute, each
 * with a number. The Zaldevia route instead builds its screen from an activity view model and
 * markLoggedIn. The OTP route declares four typed arguments.
 */
package com.renlaro.app.features.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.auth.navigation.AuthNavigator
import app.auth.navigation.authComposableRoute
import app.auth.navigation.authScreenRoute
import app.auth.navigation.otpAccountArgument
import app.auth.navigation.otpAuthFlowArgument
import app.auth.navigation.otpCountryCodeArgument
import app.auth.navigation.otpLogInModeArgument
import app.authentication.forgotpassword.NavigationAction
import app.zaldevia.ui.ZALDEVIA_DESTINATION
import app.zaldevia.ui.ZaldeViaRoute
import callbacks.ScreenCallback
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

/** The auth flow of [activity]: the welcome screen first, then log in (and forgot password), sign up, the agreements or the language, on the first commit's auth routes; view models come from the activity. */
@Composable
fun AuthenticationScreen(activity: AuthenticationActivity) {
    val navController = rememberNavController()
    // Keyed on the controller, so the navigator is rebuilt only when the controller changes.
    val navigator = remember(navController) { AuthNavigator(navController) }
    val callback = remember(navigator) { ScreenCallback(navigator, activity::markLoggedIn) }
    // The provider uses the activity's ViewModelStore, so a view model it returns is shared across
    // routes and kept through recomposition and configuration changes.
    val viewModels = remember(activity) { ViewModelProvider(activity) }
    NavHost(navController = navController, startDestination = WELCOME) {
        composable(WELCOME, content = authScreenRoute(navigator, callback, 2))
        composable(NavigationAction.DESTINATION, content = authScreenRoute(navigator, callback, 0))
        composable(NavigationAction.DESTINATION_FORGOT_PASSWORD, content = authComposableRoute(navigator, 4))
        composable(ZALDEVIA_DESTINATION) {
            // get returns the same ZaldeViaViewModel instance each time this route is shown for
            // the same activity.
            ZaldeViaRoute(viewModels[ZaldeViaViewModel::class.java], activity::markLoggedIn)
        }
        composable(NavigationAction.DESTINATION_CHANGE_LANGUAGE, content = authComposableRoute(navigator, 3))
        composable(NavigationAction.DESTINATION_SIGN_UP, content = authScreenRoute(navigator, callback, 1))
        // The four values travel as query parameters, and each {name} in the pattern must match
        // the name of its navArgument for the value to be parsed.
        composable(
            "otpVerification?authFlow={authFlow}&logInMode={logInMode}&account={account}&countryCode={countryCode}",
            listOf(
                navArgument("authFlow", otpAuthFlowArgument), navArgument("logInMode", otpLogInModeArgument),
                navArgument("account", otpAccountArgument), navArgument("countryCode", otpCountryCodeArgument),
            ),
            content = authComposableRoute(navigator, 0),
        )
    }
}

/**
 * Only the start route is local; the others come from the shared navigation constants.
 */
private const val WELCOME = "welcome"
