/*
 * Renders the account-recovery form from the forgot-password view model's state and switches
 * between an e-mail field and a phone field by the selected login mode. Each input writes back to
 * the view model through ViewModelUpdater objects, so the state read at the top is the only source
 * of what is shown. The send button builds a ViewActionLambda with the view model, the
 * activity-result launcher and the context, and runs it on each click. The navigator is used only
 * by the header action.
 */
package recovery

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.actions.ViewActionLambda
import app.auth.navigation.AuthNavigator
import app.authentication.forgotpassword.NavigationAction
import app.authentication.forgotpassword.ViewModelUpdater
import auth.LogInMode
import button.IconTextButton
import com.renlaro.app.R
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import components.ActionContent
import components.AppTextField
import lists.PhoneFieldComposables
import loginui.LoginMethodTabs

/** The forgot-password form: e-mail or mobile number, and the button that sends the reset code. */
@Composable
fun ScreenContent(
    viewModel: ForgotPasswordViewModel,
    navigator: AuthNavigator,
    launcher: ActivityResultLauncher<Any?>,
    context: Context,
) {
    val state = viewModel.state
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ActionContent(NavigationAction(navigator, 0), 3)
        Text(text = stringResource(R.string.account_recovery))
        LoginMethodTabs.Show(state.mode, ViewModelUpdater(viewModel, 0))
        // Only one input shows at a time: EMAIL mode shows the e-mail field, and any other mode
        // shows the phone field.
        if (state.mode == LogInMode.EMAIL) {
            // The field is flagged and shows emailError only while that error is non-null; the
            // Done action ends input on this single field.
            AppTextField(
                state.email, ViewModelUpdater(viewModel, 1), modifier = Modifier.fillMaxWidth(),
                label = stringResource(2131886444), placeholder = stringResource(2131886458),
                supportingText = state.emailError, isError = state.emailError != null,
                keyboardType = KeyboardType.Email, imeAction = ImeAction.Done,
            )
        } else {
            // The phone field receives the number, two separate updaters and the mobile error,
            // whose error flag is derived from a null check.
            PhoneFieldComposables.PhoneField(
                state.mobile, ViewModelUpdater(viewModel, 2), ViewModelUpdater(viewModel, 3),
                stringResource(2131887098), stringResource(2131886650), state.mobileError, state.mobileError != null,
            )
        }
        // A new ViewActionLambda is created and invoked on each click rather than kept between
        // compositions.
        IconTextButton(
            text = stringResource(R.string.send_code),
            onClick = { ViewActionLambda(viewModel, launcher, context, 4).invoke() },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
