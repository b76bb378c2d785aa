/*
 * Reacts to a returning permission or settings screen by re-reading the location permission state;
 * the result object itself is ignored. With both fine and coarse location granted, it starts
 * observing location. Otherwise kind 0 shows a dialog that can send the user to app settings, and
 * other kinds launch the permission request again.
 */
package app.outlets.directed

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.renlaro.app.features.outlets.R
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity

class OutletPermissionCallback(
    private val activity: DirectedOutletActivity,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        with(activity) {
            val isFineLocationGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val isCoarseLocationGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            // Both permissions are required, so fine alone or coarse alone does not start
            // observing location.
            if (isFineLocationGranted && isCoarseLocationGranted) {
                observeLocation()
            } else if (kind == 0) {
                // The settings button uses PermissionDialogListener kind 0, which opens this app's
                // details settings through settingsLauncher; the cancel label gets a null
                // listener.
                A3.S0_2(this).apply {
                    r(R.string.permissions_required)
                    (c as k.c_2).f = getString(R.string.location_permission_required)
                    q(
                        R.string.settings,
                        PermissionDialogListener(this@with, 0)
                    )
                    p(R.string.cancel, null)
                }.s()
            } else {
                // Any kind other than 0 requests every permission in locationPermissions again.
                permissionLauncher.launch(locationPermissions.toTypedArray())
            }
        }
    }
}
