/*
 * Reacts to the return of a location permission request (kind 0) or of the app settings screen
 * (other kinds). In both cases it rechecks fine and coarse location permissions rather than
 * reading the returned data. When both are held, the owner's onGranted runs. Otherwise kind 0
 * shows a dialog offering the app settings page, and other kinds relaunch the permission request
 * with the owner's permission list.
 */
package location2

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import location.MapLocationHelper as Logger2
import app.core.AlertDialogBuilder
import com.renlaro.app.ui.activity.GigDetailActivity
import results.ResultCallback

class PermissionCallback(val owner: Logger2, val kind: Int) : ResultCallback {

        override fun onResult(o: Any?) {
            when (kind) {
                0 -> {
                    val result = o as Map<*, *>?
                    val activity: GigDetailActivity = owner.activity
                    val granted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                    val coarseGranted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0

                    // The returned map is not consulted, so a grant of coarse location only still
                    // takes the dialog branch.
                    if (granted && coarseGranted) {
                        owner.onGranted.invoke()
                    } else {
                        val builder = AlertDialogBuilder(activity)
                        builder.setTitle(2131887293)
                        builder.setMessage(2131886899)
                        // SettingsClickListener kind 0 opens this app's details settings screen;
                        // the negative button only dismisses the dialog.
                        builder.setPositiveButton(2131886246, SettingsClickListener(owner, 0))
                        builder.setNegativeButton(2131886219, null)
                        builder.show()
                    }
                }
                else -> {
                    val result = o as ActivityResult?
                    val activity: GigDetailActivity = owner.activity
                    val granted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                    val coarseGranted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0

                    if (granted && coarseGranted) {
                        owner.onGranted.invoke()
                    } else {
                        val permissions = (owner.permissions as Collection<String>).toTypedArray()
                        owner.permissionLauncher.launch(permissions)
                    }
                }
            }
        }
    }
