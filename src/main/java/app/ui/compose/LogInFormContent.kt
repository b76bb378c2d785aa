package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.auth.navigation.AuthNavigator
import app.authentication.forgotpassword.NavigationAction
import app.login.LogInUiState
import app.login.LoginFieldUpdater
import auth.LogInMode
import bankform.ConnectBankForm
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import runtime.runComposable

/** The log-in form under the top bar: email or mobile, password, log-in, forgot-password and sign-up. */
class LogInFormContent(
    private val uiState: LogInUiState,
    private val viewModel: LogInViewModel,
    private val navigator: AuthNavigator,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        runComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(padding).padding(16.dp)) {
                if (uiState.mode == LogInMode.EMAIL) {
                    ConnectBankForm.Field(uiState.email, uiState.emailError, LoginFieldUpdater(viewModel, 1))
                } else {
                    ConnectBankForm.Field(uiState.mobile, uiState.mobileError, LoginFieldUpdater(viewModel, 3))
                }
                ConnectBankForm.Field(uiState.password, uiState.passwordError, LoginFieldUpdater(viewModel, 4))
                TextButton(onClick = NavigationAction(navigator, 2)) { Text("?") }
                Button(onClick = { ActionLambda(viewModel, 4).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("OK") }
                TextButton(onClick = NavigationAction(navigator, 3)) { Text("+") }
            }
        }
    }
}
