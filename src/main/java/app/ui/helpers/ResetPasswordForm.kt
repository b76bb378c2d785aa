/*
 * Renders the reset-password form from the view model's current state and sends each edit and the
 * submit back to the view model. Each field takes its value and error from that state. Edits go
 * through ResetPasswordFieldHandler: field index 0 for the code and 1 for the new password. The
 * button calls resetPassword with the mode, reset URL and web token passed in.
 */
package app.ui.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth.navigation.AuthNavigator
import auth.LogInMode
import button.IconTextButton
import com.renlaro.app.R
import com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel
import components.AppTextField
import resetpassword.ui.ResetPasswordFieldHandler

/** The reset-password form: the code received, the new password and the submit button. */
@Composable
fun ResetPasswordScreen(
    viewModel: ResetPasswordViewModel,
    navigator: AuthNavigator,
    mode: LogInMode?,
    passwordResetUrl: String?,
    webToken: String?,
) {
    // Each field's value and error come from this snapshot of the view model's state, so an edit
    // shows only once that state holds it.
    val form = viewModel.currentState
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = stringResource(R.string.text_reset_password))
        // The code field appears only when the web token is null, empty or blank. With a token,
        // only the new password is asked for, and the token goes to resetPassword instead.
        if (webToken.isNullOrBlank()) {
            AppTextField(
                value = form.code,
                onValueChange = { ResetPasswordFieldHandler(viewModel, 0)(it) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.reset_code),
                supportingText = form.codeError,
                isError = form.codeError != null,
                keyboardType = KeyboardType.Number,
            )
        }
        AppTextField(
            value = form.newPassword,
            onValueChange = { ResetPasswordFieldHandler(viewModel, 1)(it) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.new_password),
            supportingText = form.newPasswordError,
            isError = form.newPasswordError != null,
            keyboardType = KeyboardType.Password,
        )
        // The mode, reset URL and web token are passed unchanged to resetPassword on every tap.
        IconTextButton(
            text = stringResource(R.string.text_reset_password),
            onClick = { viewModel.resetPassword(mode, passwordResetUrl, webToken) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
