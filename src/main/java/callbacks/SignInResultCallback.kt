/*
 * Handles the Google sign-in activity result. It takes the account from the result intent, and
 * when the account has an ID token, it shows the loading dialog and continues the login in the
 * activity's lifecycle scope. Any kind other than 11 throws.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.renlaro.app.ui.activity.MainActivity
import kotlinx.coroutines.launch
import timber.log.Timber

/** Result of Google's sign-in activity: [kind] 11 logs the landing screen ([MainActivity]) in with the account's token. */
class SignInResultCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            11 -> {
                val activity = target as MainActivity
                val account = try {
                    // getResult throws ApiException for a failed sign-in; the exception is logged
                    // with its status code and treated as no account.
                    GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    Timber.e(e, "Google sign in failed: ${e.statusCode}")
                    null
                }
                val token = account?.idToken
                // A missing account or a null idToken ends here silently, with no dialog shown.
                if (token != null) {
                    activity.showLoadingDialog()
                    activity.lifecycleScope.launch { activity.mainViewModel.continueGoogle(token) }
                }
            }
            else -> throw IllegalArgumentException("Unknown sign-in result kind $kind")
        }
    }
}
