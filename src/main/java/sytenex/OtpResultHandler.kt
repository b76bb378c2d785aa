/*
 * Turns an OTP activity and a kind code into a one-argument callback, where the kind decides how
 * the incoming value is cast and how the screen reacts. Each branch casts the value to the type it
 * expects, so pairing a kind with the wrong value type throws ClassCastException. The reactions
 * are toggling the loading dialog, showing alerts, restarting the countdown, updating the timer
 * label and, in the final branch, storing the signed-in user and leaving the screen.
 */
package sytenex

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.UserResponse
import com.renlaro.app.ui.otp.OtpVerificationActivity
import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordActivity
import app.dialog.DialogHelper
import io.sentry.j1_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.data.preferences.SessionPrefs
import timber.log.Timber

class OtpResultHandler(
    private val activity: OtpVerificationActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {

            0 -> {
                // The value must be a non-null Boolean: true shows the loading dialog and false
                // dismisses it.
                val isLoading = value as Boolean
                if (isLoading) activity.showLoadingDialog()
                else activity.dismissLoadingDialog()
            }

            1 -> {
                // The value must be a String, and it becomes the body of an alert with no title.
                DialogHelper.showDialog(
                    context = activity,
                    message = value as String,
                    showAlert = true
                )
            }

            2 -> {
                val success = value as Boolean
                // True returns RESULT_OK to the caller and closes the screen. False keeps the
                // screen open behind an incorrect-OTP alert so the user can retry.
                if (success) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    DialogHelper.showDialog(
                        context = activity,
                        title = activity.getString(R.string.dialog_title_failed),
                        message = activity.getString(R.string.message_incorrect_otp),
                        showAlert = true
                    )
                }
            }

            // Kinds 3 and 5 run the same steps, and neither reads the value.
            3 -> {
                activity.showLocalizedMessage(activity.getString(R.string.message_countdown_started))
                activity.startCountDown()
            }

            4 -> {
                // The label is the otp_required string, a colon, a space and then the value, for
                // example "<otp_required>: 00:45".
                activity.binding.tvTimeRemaining.text = String.format(
                    "%s: %s",
                    activity.getString(R.string.otp_required),
                    value as String
                )
            }

            5 -> {
                activity.showLocalizedMessage(activity.getString(R.string.message_countdown_started))
                activity.startCountDown()
            }

            6 -> {
                // This restarts the countdown like kinds 3 and 5 but announces a resend instead.
                activity.showLocalizedMessage(activity.getString(R.string.message_otp_resent))
                activity.startCountDown()
            }

            else -> {
                // Every kind outside 0 to 6 lands here, and the value must be a UserResponse with
                // non-null data.
                val user = value as UserResponse
                // The user and the access token are saved before the branch, so the signup path
                // and the reset path both run with them stored.
                SessionPrefs.saveUser(user.data)
                SessionPrefs.saveLoginToken(user.data.accessToken)

                if (activity.isSignup) {
                    SessionPrefs.setLoggedIn(true)

                    // This runs in the view model's scope and is not awaited, so the activity
                    // launch and finishAffinity below go ahead without it. Its failures are only
                    // logged.
                    activity.otpViewModel.viewModelScope.launch {
                        try {
                            activity.otpViewModel.suprsendUseCaseManager.initialize(
                                activity.otpViewModel.sessionStore.loadCountryList()
                            )
                        } catch (e: CancellationException) {
                            // This catch sits before the general Exception catch, so cancellation
                            // gets its own log line.
                            Timber.d("SuprSend initialization cancelled: ${e.message}")
                        } catch (e: Exception) {
                            Timber.d("SuprSend initialization error: ${e.message}")
                        }
                    }

                    // For a mobile signup, the number and country code are sent. Otherwise phone
                    // holds the email address, which is sent under the email key.
                    if (activity.isMobileVerification) {
                        (activity.analytics as j1_2).g0(
                            mapOf(
                                "mobile_number" to activity.phone,
                                "country_code" to activity.countryCode
                            )
                        )
                    } else {
                        (activity.analytics as j1_2).g0(
                            mapOf("email" to activity.phone)
                        )
                    }

                    app.ui.CompositeHelper.restoreUserFromPreferences()

                    // setPackage limits this implicit action to this app's own package.
                    activity.startActivity(
                        Intent("com.renlaro.app.actions.OPEN_ACTIVATION").setPackage(activity.packageName)
                    )

                    // This finishes this activity and the ones below it in the task that share its
                    // affinity, so Back does not return to them.
                    activity.finishAffinity()
                } else {
                    activity.startActivity(
                        Intent(activity, VerifyResetPasswordActivity::class.java)
                            .also { intent ->
                                intent.putExtra("phone", activity.phone)
                                intent.putExtra("isMobile", activity.isMobileVerification)
                                // The country code gains a leading plus here, so 233 is sent as
                                // "+233".
                                intent.putExtra("countryCode", "+${activity.countryCode}")
                            }
                    )
                    // A plain finish leaves the earlier screens in the back stack, unlike the
                    // signup path.
                    activity.finish()
                }
            }
        }
    }
}
