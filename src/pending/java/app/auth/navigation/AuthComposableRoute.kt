package app.auth.navigation

import account.AccountEntryScreen
import actions.NavigatorAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import auth.AuthFlow
import auth.LogInMode
import forgotpassword.ForgotPasswordScreen
import language.ChangeLanguageScreen
import otp.OtpVerificationScreen
import welcome.WelcomeScreen

// Content of an auth destination; `screen` selects which screen is shown.
fun authComposableRoute(
    navigator: AuthNavigator,
    screen: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    when (screen) {
        0 -> {
            val authFlow = entry.arguments?.getString("authFlow")?.let { AuthFlow.valueOf(it) }
                ?: AuthFlow.SIGN_UP
            val logInMode = entry.arguments?.getString("logInMode")?.let { LogInMode.valueOf(it) }
                ?: LogInMode.EMAIL
            val account = entry.arguments?.getString("account") ?: ""
            val countryCode = entry.arguments?.getString("countryCode") ?: ""
            OtpVerificationScreen(navigator, authFlow, logInMode, account, countryCode, null)
        }

        1 -> {
            val logInMode = entry.arguments?.getString("logInMode")?.let { LogInMode.valueOf(it) }
                ?: LogInMode.EMAIL
            val account = entry.arguments?.getString("account") ?: ""
            val countryCode = entry.arguments?.getString("countryCode") ?: ""
            AccountEntryScreen(navigator, logInMode, account, countryCode, null)
        }

        2 -> WelcomeScreen(navigator, null, null)
        3 -> ChangeLanguageScreen(null, NavigatorAction(navigator, 12))
        else -> ForgotPasswordScreen(navigator, null)
    }
}
