/*
 * Handles the buttons of the WebView update dialog, where the constructor's kind decides the
 * action. Both actions end the owning activity.
 */
package app.base

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class DialogClickListener(
    private val owner: BaseActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The pressed button (which) is ignored. Kind 0 only finishes the activity, and any other
        // kind opens the settings first.
        when (kind) {
            0 -> owner.finish()
            else -> {
                // Opens the system app details page of the WebView package
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", "com.google.android.webview", null)
                intent.data = uri
                owner.startActivity(intent)
                owner.finish()
            }
        }
    }
}
