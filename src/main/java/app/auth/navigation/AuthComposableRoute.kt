/*
 * Builds the composable content for auth destinations, chosen by an integer screen code rather
 * than by the route. Screens 0 and 1 read their inputs from the back stack entry's string
 * arguments, parsing enum names and falling back to fixed defaults. The other screens get their
 * view models from a ViewModelProvider built on the hosting activity. The navigator is passed on
 * so each screen can drive navigation itself.
 */
package app.auth.navigation

import account.AccountEntryScreen
import app.authentication.forgotpassword.NavigationAction as NavigatorAction
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.changelanguage.ChangeLanguageContent
import app.utils.ForgotPasswordScreen
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import auth.AuthFlow
import auth.LogInMode
import otp.OtpVerificationScreen
import welcome.WelcomeScreen

// Content of an auth destination; `screen` selects which screen is shown.
fun authComposableRoute(
    navigator: AuthNavigator,
    screen: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val viewModels = ViewModelProvider(LocalContext.current as ComponentActivity)
    when (screen) {
        // Screen 0 is OTP verification; missing arguments fall back to SIGN_UP, EMAIL and empty
        // strings, the same defaults the otp argument declarations give.
        0 -> {
            // valueOf throws IllegalArgumentException when the argument is present but is not an
            // exact constant name, e.g. "sign_up"; only a missing argument takes the fallback.
            val authFlow = entry.arguments?.getString("authFlow")?.let { AuthFlow.valueOf(it) }
                ?: AuthFlow.SIGN_UP
            val logInMode = entry.arguments?.getString("logInMode")?.let { LogInMode.valueOf(it) }
                ?: LogInMode.EMAIL
            // An absent account or countryCode becomes an empty string, so the screen never
            // receives null for them.
            val account = entry.arguments?.getString("account") ?: ""
            val countryCode = entry.arguments?.getString("countryCode") ?: ""
            OtpVerificationScreen(navigator, authFlow, logInMode, account, countryCode, null)
        }

        // Screen 1 is account entry, parsed like screen 0 but without an authFlow.
        1 -> {
            val logInMode = entry.arguments?.getString("logInMode")?.let { LogInMode.valueOf(it) }
                ?: LogInMode.EMAIL
            val account = entry.arguments?.getString("account") ?: ""
            val countryCode = entry.arguments?.getString("countryCode") ?: ""
            AccountEntryScreen(navigator, logInMode, account, countryCode, null)
        }

        // The provider is keyed to the activity, so these view models are shared across
        // destinations and outlive this one; the cast throws ClassCastException if the composition
        // context is not a ComponentActivity.
        2 -> WelcomeScreen(navigator, viewModels[WelcomeViewModel::class.java], {})
        // Screen 3 shows the language content; any value other than 0 to 3, negatives included,
        // falls through to the forgot-password screen.
        3 -> ChangeLanguageContent(viewModels[ChangeLanguageViewModel::class.java], NavigatorAction(navigator, 12), currentComposer, 0)
        else -> ForgotPasswordScreen(navigator, viewModels[ForgotPasswordViewModel::class.java], currentComposer, 0)
    }
}
