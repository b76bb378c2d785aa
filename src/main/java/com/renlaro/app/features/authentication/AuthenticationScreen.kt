package com.renlaro.app.features.authentication

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth.navigation.AuthNavigator
import app.changelanguage.ChangeLanguageContent
import app.authentication.forgotpassword.NavigationAction
import app.data.preferences.SessionPrefs
import app.login.LoginScreenContent
import app.utils.ForgotPasswordScreen
import app.welcome.ui.WelcomeEventCollector
import app.welcome.ui.WelcomeStateCollector
import app.zaldevia.ui.ZALDEVIA_DESTINATION
import app.zaldevia.ui.ZaldeViaRoute
import auth.AuthFlow
import auth.LogInMode
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import com.renlaro.app.ui.activity.MainActivity
import screens.SignUpScreen
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import welcome.WelcomeScreen

/** The auth flow of [activity]: the welcome screen first, then log in (and forgot password), sign up, the agreements or the language; view models come from the activity. */
@Composable
fun AuthenticationScreen(activity: AuthenticationActivity) {
    val navController = rememberNavController()
    val navigator = remember(navController) { AuthNavigator(navController) }
    val viewModels = remember(activity) { ViewModelProvider(activity) }
    NavHost(navController = navController, startDestination = WELCOME) {
        composable(WELCOME) {
            val viewModel = viewModels[WelcomeViewModel::class.java]
            LaunchedEffect(viewModel) {
                launch { WelcomeStateCollector(viewModel, navigator)() }
                WelcomeEventCollector(viewModel, activity::markLoggedIn)()
            }
            WelcomeScreen(
                navigator,
                viewModel,
                // Google sign-in runs on the sign-in screen that holds the Google client.
                onGoogleSignIn = { activity.startActivity(Intent(activity, MainActivity::class.java)) },
            )
        }
        composable(NavigationAction.DESTINATION) {
            val viewModel = viewModels[LogInViewModel::class.java]
            LaunchedEffect(viewModel) {
                viewModel.errorMessage.observe(activity, activity::handleError)
                // A verified user is logged in; an unverified one verifies the account first.
                viewModel.state.filterNotNull().collect { user ->
                    if (!user.isOtpVerified && !user.emailVerified) {
                        val byEmail = viewModel.currentState.mode == LogInMode.EMAIL
                        activity.openOtpVerification(user.email.orEmpty(), user.mobileNumber.orEmpty(), byEmail, !byEmail)
                    } else {
                        SessionPrefs.saveUser(user)
                        SessionPrefs.saveLoginToken(user.accessToken)
                        activity.markLoggedIn()
                    }
                }
            }
            LoginScreenContent(0, viewModel, navigator).invoke(currentComposer, 0)
        }
        composable(NavigationAction.DESTINATION_FORGOT_PASSWORD) {
            ForgotPasswordScreen(navigator, viewModels[ForgotPasswordViewModel::class.java], currentComposer, 0)
        }
        composable(ZALDEVIA_DESTINATION) {
            ZaldeViaRoute(viewModels[ZaldeViaViewModel::class.java], activity::markLoggedIn)
        }
        composable(NavigationAction.DESTINATION_CHANGE_LANGUAGE) {
            ChangeLanguageContent(viewModels[ChangeLanguageViewModel::class.java], NavigationAction(navigator, 12), currentComposer, 0)
        }
        composable(NavigationAction.DESTINATION_SIGN_UP) {
            SignUpScreen(navigator, viewModels[SignUpViewModel::class.java], activity.authViewModel)
        }
        composable("otpVerification?authFlow={authFlow}&logInMode={logInMode}&account={account}&countryCode={countryCode}") { entry ->
            // The OTP step is the OTP activity, as for an unverified log-in.
            LaunchedEffect(entry) {
                val args = entry.arguments
                activity.openOtpVerification(args?.getString("account").orEmpty(), args?.getString("countryCode").orEmpty(), args?.getString("authFlow") == AuthFlow.SIGN_UP.name, args?.getString("logInMode") == LogInMode.MOBILE.name)
                navigator.navigateBack()
            }
        }
    }
}

private const val WELCOME = "welcome"
