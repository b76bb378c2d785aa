/*
 * Reacts to each emitted value according to its fixed kind. Kind 0 clears all posted notifications
 * and, if an activity is present, opens the authentication screen in this app and closes the
 * task's matching activities. Kind 1 shows a network error toast and finishes the activity. Any
 * other kind shows a server error toast and finishes it.
 */
package app.modern.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.renlaro.app.R
import kotlinx.coroutines.flow.FlowCollector
import app.utils.AppHelpers

class AuthRedirectCollector(
    private val context: Context,
    private val activity: Activity?,
    private val kind: Int,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        when (kind) {
            0 -> {
                val ctx = context
                NotificationManagerCompat.from(ctx).cancelAll()
                val act = activity
                if (act != null) {
                    // setPackage limits the implicit action to this app's own components.
                    val intent = Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION")
                        .setPackage(ctx.packageName)
                    act.startActivity(intent)
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so back navigation cannot return to them.
                    act.finishAffinity()
                }
            }
            1 -> {
                val string = context.getString(R.string.error_network_message)
                AppHelpers.showToast(context, string)
                activity?.finish()
            }
            else -> {
                val string = context.getString(R.string.error_server_message)
                AppHelpers.showToast(context, string)
                activity?.finish()
            }
        }
    }
}
