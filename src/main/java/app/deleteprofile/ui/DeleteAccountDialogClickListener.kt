/*
 * Reacts to a dialog button by either opening authentication or deleting the account, depending on
 * the action code. Code 0 starts the authentication action, limited to this app's package. Any
 * other code launches a coroutine on the view model's scope that shows loading and calls the
 * repository. On success it logs a deletion event for the stored user, clears the session and the
 * user identity in analytics, error reporting and messaging, then signals accountDeleted. On error
 * it shows the message. Loading is hidden at the end of either path.
 */
package app.deleteprofile.ui

import app.analytics2.AnalyticsHolder
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.suprsend.SSApi
import com.bumptech.glide.c_2
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.features.deleteprofile.DeleteAccountActivity
import io.sentry.S0_2
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.data.preferences.SessionPrefs
import crash.ErrorReporter
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber

class DeleteAccountDialogClickListener(val activity: DeleteAccountActivity, val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i10: Int) {
        when (action) {
            0 -> {
                // setPackage keeps this implicit intent from resolving to another app's activity.
                val intent = Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION").setPackage(activity.packageName)
                intent.setFlags(268468224)
                activity.startActivity(intent)
            }
            else -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.showLoading()
                    val result = viewModel.repository.api.fetchSettings()
                    if (result is SuccessResult) {
                        val response = result.data as BaseResponse
                        val user = SessionPrefs.getUser()
                        // Deletion events are sent only when a stored user exists, but the session
                        // and identities below are cleared either way.
                        if (user != null) {
                            val userId = user.id
                            val analytics = AnalyticsHolder.getAnalytics()
                            analytics.logEvent("delete_account", c_2.e(arrayOf("user_id" to userId)))
                            val instance = SSApi.getInstance()
                            val properties = JSONObject()
                            properties.put("user_id", userId)
                            instance.track("delete_account", properties)
                        }
                        // Forget the signed-out user in every reporting and tracking service
                        S0_2.f(null)
                        SessionPrefs.clearSession()
                        ErrorReporter.getInstance().setUserId("")
                        AnalyticsHolder.getAnalytics().setUserId(null)
                        AnalyticsHolder.getAnalytics().setUserProperty("join_with_email", null)
                        AnalyticsHolder.getAnalytics().setUserProperty("join_with_phone", null)
                        SSApi.getInstance().reset()
                        // Set last, so observers get the signal only after every identity has been
                        // cleared.
                        viewModel.accountDeleted.value = Unit
                    }
                    if (result is ErrorResult) {
                        val message = result.errorMessage
                        Timber.d("Delete account error: $message")
                        viewModel.showError(message)
                    }
                    // Runs after both checks, so the loading indicator is dismissed whatever type
                    // the result has.
                    viewModel.hideLoading()
                }
            }
        }
    }
}
