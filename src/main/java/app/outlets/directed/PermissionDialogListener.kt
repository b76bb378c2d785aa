/*
 * Handles a dialog button in the activity: kind 0 opens this app's system details settings, and
 * other kinds call requestLocationSettings on the location handler.
 */
package app.outlets.directed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity

class PermissionDialogListener(
    private val activity: DirectedOutletActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        with(activity) {
            when (kind) {
                0 -> {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with packageName makes the settings screen open on this
                    // app rather than on a general list.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    // The intent goes through settingsLauncher rather than a direct activity
                    // start.
                    settingsLauncher.launch(intent)
                }

                else -> locationHandler.requestLocationSettings()
            }
        }
    }
}
