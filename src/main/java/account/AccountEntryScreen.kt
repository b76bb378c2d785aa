package account

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.auth.navigation.AuthNavigator
import auth.LogInMode
import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordActivity

/** The new-password entry for a verified account: the reset-password activity, with the account's extras; the route is left. */
@Composable
fun AccountEntryScreen(navigator: AuthNavigator, logInMode: LogInMode, account: String, countryCode: String, @Suppress("UNUSED_PARAMETER") viewModel: Any?) {
    val context = LocalContext.current
    LaunchedEffect(account) {
        context.startActivity(
            Intent(context, VerifyResetPasswordActivity::class.java)
                .putExtra("phone", account).putExtra("isMobile", logInMode == LogInMode.MOBILE).putExtra("countryCode", countryCode)
        )
        navigator.navigateBack()
    }
}
