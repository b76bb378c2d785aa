package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.auth.navigation.AuthNavigator
import app.authentication.forgotpassword.NavigationAction
import auth.AuthFlow
import auth.LogInMode
import com.renlaro.app.features.authentication.AuthenticationViewModel
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import signup.SignUpFieldAction

/**
 * The sign-up screen: the form of [viewModel]; once a sign up succeeds the OTP verification of its email is opened.
 * [authenticationViewModel] is the auth activity's shared view model (the screen only needs it to stay alive).
 */
@Composable
fun SignUpScreen(
    navigator: AuthNavigator,
    viewModel: SignUpViewModel,
    @Suppress("UNUSED_PARAMETER") authenticationViewModel: AuthenticationViewModel,
) {
    val signedUpUser by viewModel.signedUpUser.collectAsState()
    LaunchedEffect(signedUpUser) {
        if (signedUpUser != null) {
            viewModel.signedUpUser.value = null
            navigator.navigateToOtpVerification(AuthFlow.SIGN_UP, LogInMode.EMAIL, viewModel.state.email, "")
        }
    }
    ScreenComposables.SignUpContent(
        uiState = viewModel.state,
        onBack = NavigationAction(navigator, 0),
        onEmailChange = SignUpFieldAction(viewModel, 0),
        onPasswordChange = SignUpFieldAction(viewModel, 1),
        onConfirmPasswordChange = SignUpFieldAction(viewModel, 2),
        onReferralCodeChange = SignUpFieldAction(viewModel, 3),
        onTermsAcceptedChange = SignUpFieldAction(viewModel, 4),
        onSubmit = viewModel::signUp,
        onLogIn = NavigationAction(navigator, 8),
    )
}
