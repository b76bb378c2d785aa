/*
 * Hosts the log-in content and reacts to its view model. Errors go to the activity's handler. Each
 * non-null user either opens OTP verification or is saved as the session before the logged-in
 * callback.
 */
package login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import app.login.LoginScreenContent
import app.ui.common.BaseActivity
import auth.LogInMode
import callbacks.ScreenCallback
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import kotlinx.coroutines.flow.filterNotNull

/** The log-in screen: a verified user is logged in through [callback]; an unverified one verifies the account first. */
@Composable
fun LoginScreen(@Suppress("UNUSED_PARAMETER") modifier: Modifier?, @Suppress("UNUSED_PARAMETER") onBack: () -> Any?, callback: ScreenCallback) {
    val activity = LocalContext.current as BaseActivity
    // Scoped to the activity, so every recomposition gets the same view model.
    val viewModel = ViewModelProvider(activity)[LogInViewModel::class.java]
    // Keyed on the view model, so the observer and the collector start once, not on each
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.errorMessage.observe(activity, activity::handleError)
        viewModel.state.filterNotNull().collect { user ->
            if (!user.isOtpVerified && !user.emailVerified) {
                // The mode chosen on screen decides whether the OTP step uses email or mobile; the
                // last flag is always the opposite of the third.
                val byEmail = viewModel.currentState.mode == LogInMode.EMAIL
                activity.openOtpVerification(user.email.orEmpty(), user.mobileNumber.orEmpty(), byEmail, !byEmail)
            } else {
                // User and token are both stored before onLoggedIn runs.
                SessionPrefs.saveUser(user)
                SessionPrefs.saveLoginToken(user.accessToken)
                callback.onLoggedIn()
            }
        }
    }
    LoginScreenContent(0, viewModel, callback.navigator).invoke(currentComposer, 0)
}
