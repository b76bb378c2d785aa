/*
 * Lays out the sign-up form as a stateless composable. Every value and error, and the valid flag,
 * come from the SignUpUiState passed in, and each edit only goes out through a callback. A field
 * therefore changes on screen only once the caller feeds an updated state back. The form scrolls
 * inside the shared top-bar scaffold, with even spacing between items.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.signup.SignUpUiState
import button.IconTextButton
import components.AppTextField
import components.CommonComponents
import links.LinkComposables
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * Groups the sign-up form's composable; the object keeps no state of its own.
 */
object ScreenComposables {
    /**
     * The sign-up form: email, password, the password again, an optional referral code and the terms checkbox,
     * each change reported to its callback; the button (enabled once the input is valid) calls [onSubmit],
     * the link below it goes to log in.
     */
    @Composable
    fun SignUpContent(
        uiState: SignUpUiState,
        onBack: () -> Unit,
        onEmailChange: (String) -> Unit,
        onPasswordChange: (String) -> Unit,
        onConfirmPasswordChange: (String) -> Unit,
        onReferralCodeChange: (String) -> Unit,
        onTermsAcceptedChange: (Boolean) -> Unit,
        onSubmit: () -> Unit,
        onLogIn: () -> Unit,
    ) {
        // The scaffold's insets are applied outside the scroll and the screen padding inside it,
        // so content clears the top bar while the outer padding scrolls along with the fields.
        CommonComponents.TopBarScaffold(title = "Sign up", onBack = onBack) { insets ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(insets)
                    .verticalScroll(rememberScrollState())
                    .padding(Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                // A field shows supporting text and the error look exactly when its error in the
                // state is non-null.
                AppTextField(
                    uiState.email, onEmailChange, label = "Email", supportingText = uiState.emailError,
                    isError = uiState.emailError != null, keyboardType = KeyboardType.Email, imeAction = ImeAction.Next,
                )
                AppTextField(
                    uiState.password, onPasswordChange, label = "Password", supportingText = uiState.passwordError,
                    isError = uiState.passwordError != null, keyboardType = KeyboardType.Password, imeAction = ImeAction.Next,
                )
                AppTextField(
                    uiState.confirmPassword, onConfirmPasswordChange, label = "Confirm password",
                    supportingText = uiState.confirmPasswordError, isError = uiState.confirmPasswordError != null,
                    keyboardType = KeyboardType.Password, imeAction = ImeAction.Next,
                )
                // The referral code has no error slot and ends the keyboard sequence with Done;
                // the three fields above it move on with Next.
                AppTextField(
                    uiState.referralCode, onReferralCodeChange, label = "Referral code (optional)",
                    imeAction = ImeAction.Done,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The checkbox shows termsAccepted from the state and only reports taps, so it
                    // stays unchanged until the state is updated.
                    Checkbox(checked = uiState.termsAccepted, onCheckedChange = onTermsAcceptedChange)
                    Text("I accept the terms and conditions", style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
                }
                // Whether the button can be pressed rests only on uiState.valid; the form runs no
                // checks of its own.
                IconTextButton(text = "Sign up", onClick = onSubmit, modifier = Modifier.fillMaxWidth(), enabled = uiState.valid)
                // The prompt and the log-in link are centred together, with lineSpacing between
                // them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing, Alignment.CenterHorizontally),
                ) {
                    Text("Already have an account?", style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                    LinkComposables.Link(text = "Log in", onClick = onLogIn)
                }
            }
        }
    }
}
