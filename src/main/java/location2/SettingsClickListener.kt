/*
 * Dialog button handler. Kind 0 launches the application details settings screen for this app's
 * package through the owner's settings launcher. Other kinds ask the owner's location enabler to
 * request location settings.
 */
package location2

import location.MapLocationHelper as Logger2
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SettingsClickListener(val owner: Logger2, val kind: Int) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (kind) {
                0 -> {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", owner.activity.packageName, null)
                    intent.data = uri
                    owner.settingsLauncher.launch(intent)
                }
                else -> owner.locationEnabler.requestLocationSettings()
            }
        }
    }
