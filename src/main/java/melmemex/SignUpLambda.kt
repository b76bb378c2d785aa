/*
 * Handles sign-up results by a type code fixed at construction: a Boolean toggles the loading
 * dialog, a String is processed in a coroutine, and a User is logged to analytics and sent to OTP
 * verification by mobile number or by email.
 */
package melmemex

import androidx.lifecycle.lifecycleScope
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.ui.activity.SignUpActivity
import io.sentry.j1_2
import kotlinx.coroutines.launch

class SignUpLambda(
    val activity: SignUpActivity,
    val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                if (p1 as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                }
            }
            1 -> {
                val input = p1 as String
                // The text is processed on the activity's default dispatcher; SignUpCoroutine then
                // switches to Main to show the result, and the job is cancelled with the
                // activity's lifecycle.
                activity.lifecycleScope.launch(activity.defaultDispatcher) {
                    SignUpCoroutine(activity, input)()
                }
            }
            2 -> {
                val user = p1 as User
                val analytics = activity.analytics
                val l1 = "mobile_number" to user.mobileNumber
                // A null country code becomes an empty string for both the analytics map and the
                // OTP call.
                val l2 = "country_code" to (user.countryCode?.toString() ?: "")
                (analytics as j1_2).c0(mapOf(l1, l2))
                activity.openOtpVerification(
                    user.mobileNumber ?: "",
                    user.countryCode?.toString() ?: "",
                    true,
                    true,
                )
            }
            else -> {
                val user = p1 as User
                val analytics = activity.analytics
                val l1 = "email" to user.email
                (analytics as j1_2).c0(mapOf(l1))
                activity.openOtpVerification(
                    user.email ?: "",
                    user.countryCode?.toString() ?: "",
                    true,
                    false,
                )
            }
        }
    }
}
