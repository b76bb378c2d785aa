package auth

import androidx.compose.runtime.Composer
import app.auth.navigation.AuthNavigator
import com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel
import runtime.runComposable

/** The reset-password screen (app.ui.helpers' ResetPasswordScreen) called from lowered code with a Composer. */
fun ResetPasswordScreen(
    navActions: AuthNavigator?, mode: LogInMode?, passwordResetUrl: String?, webToken: String?,
    viewModel: ResetPasswordViewModel?, composer: Composer, changed: Int,
) = runComposable(composer) {
    if (viewModel == null) app.ui.helpers.ResetPasswordScreen(navActions!!, mode, passwordResetUrl, webToken)
    else app.ui.helpers.ResetPasswordScreen(navActions!!, mode, passwordResetUrl, webToken, viewModel)
}
