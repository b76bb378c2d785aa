/*
 * Handles three kinds of result from the activity: kind 0 shows or dismisses the loading dialog,
 * kind 1 turns a message into alert text, and any other kind returns to sign-in.
 */
package app.activation.support2

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ui.common.FromExtraIntentInitializer
import options.FontProviderLoader
import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordActivity
import com.renlaro.app.ui.signin.SignInActivity
import kotlinx.coroutines.launch

class ResetPasswordResultHandler(
    private val activity: VerifyResetPasswordActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a non-null Boolean for kind 0 and a String for kind 1, or the
                // cast throws.
                if (value as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                }
            }
            1 -> {
                val data = value as String
                // Translation runs on activity.scheduler, and the alert is launched separately on
                // activity.dispatcher, both in the activity's lifecycleScope.
                activity.lifecycleScope.launch(activity.scheduler) {
                    val details = FontProviderLoader.translate(FontProviderLoader.createTranslator(), data)
                    activity.lifecycleScope.launch(activity.dispatcher) {
                        activity.alert { message = details }
                    }
                }
            }
            else -> {
                // The intent goes through FromExtraIntentInitializer(0, false) before it starts,
                // and finish() then removes this activity from the back stack.
                val initializer = FromExtraIntentInitializer(0, false)
                val intent = Intent(activity, SignInActivity::class.java)
                initializer.invoke(intent)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
