package otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.auth.navigation.AuthNavigator
import app.ui.common.BaseActivity
import auth.AuthFlow
import auth.LogInMode

/** The OTP step of sign-up and forgot password: the OTP activity, as for an unverified log-in; the route is left. */
@Composable
fun OtpVerificationScreen(navigator: AuthNavigator, authFlow: AuthFlow, logInMode: LogInMode, account: String, countryCode: String, @Suppress("UNUSED_PARAMETER") viewModel: Any?) {
    val activity = LocalContext.current as BaseActivity
    LaunchedEffect(account) {
        activity.openOtpVerification(account, countryCode, authFlow == AuthFlow.SIGN_UP, logInMode == LogInMode.MOBILE)
        navigator.navigateBack()
    }
}
