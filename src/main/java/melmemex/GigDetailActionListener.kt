/*
 * Handles the results of activities launched from the gig detail screen, and opens web links for
 * it. Kind 0 finishes the detail screen when the launched activity reports success. Any other kind
 * logs and opens the gig on the activity's default dispatcher. Cancelled or failed results do
 * nothing.
 */
package melmemex

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renlaro.app.ui.activity.GigDetailActivity
import com.renlaro.app.ui.activity.openGig
import kotlinx.coroutines.launch
import links.UrlOpener

class GigDetailActionListener(
    private val activity: GigDetailActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult>, UrlOpener {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    FirebaseCrashlytics.getInstance().log("Gig checklist completed -> Open the gig")
                    // The coroutine is tied to the activity's lifecycle, so it is cancelled if the
                    // activity is destroyed before openGig finishes.
                    activity.lifecycleScope.launch(activity.defaultDispatcher) { activity.openGig() }
                }
            }
        }
        return
    }

    override fun openUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            // The browsable category limits matches to handlers that accept links from a browser.
            // If none resolves, startActivity throws and the error dialog is shown instead.
            val intent = Intent(Intent.ACTION_VIEW, uri).apply { addCategory(Intent.CATEGORY_BROWSABLE) }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showErrorDialog()
        }
    }
}
