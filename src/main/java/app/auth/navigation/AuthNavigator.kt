/*
 * Wraps a NavController so auth screens navigate by route string, with each move deciding how much
 * of the back stack to pop first. OTP verification routes are assembled here from typed values,
 * with free-text parts encoded into the query string.
 */
package app.auth.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import auth.AuthFlow
import auth.LogInMode

class AuthNavigator(val navController: NavController) {
    fun navigateBack() {
        // Popping only when a previous entry exists keeps the last destination from being removed
        // and leaving the back stack empty.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        }
    }

    fun navigateToScreen(route: String) {
        // Everything above the start destination is popped while the start itself stays, so the
        // new route sits directly on top of it.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(navController.graph.startDestinationId, inclusive = false)
            .build()
        navController.navigate(route, navOptions)
    }

    // Goes back when the target is the previous screen, otherwise navigates to it.
    fun navigateToScreenIfNotCurrent(route: String) {
        val previousRoute = navController.previousBackStackEntry?.destination?.route
        // Returning to the existing previous entry avoids pushing a second copy: on a stack A→B, a
        // request for A pops B.
        if (previousRoute == route) {
            navigateBack()
        } else {
            navController.navigate(route)
        }
    }

    // Replaces the current destination with the given one.
    fun navigateToDestination(destination: String) {
        // -1 is the builder's value for no pop target, so with no current destination nothing is
        // popped and the route is just pushed.
        val currentDestinationId = navController.currentDestination?.id ?: -1
        val navOptions = NavOptions.Builder()
            .setPopUpTo(currentDestinationId, inclusive = true)
            .build()
        navController.navigate(destination, navOptions)
    }

    fun navigateToOtpVerification(
        authFlow: AuthFlow,
        logInMode: LogInMode,
        account: String,
        countryCode: String
    ) {
        // Enum names contain only identifier characters and go in raw; account and countryCode are
        // encoded so characters such as & or + cannot split or corrupt the query.
        val route = "otpVerification?authFlow=${authFlow.name}&logInMode=${logInMode.name}&account=${Uri.encode(account)}&countryCode=${Uri.encode(countryCode)}"
        navController.navigate(route)
    }

}
