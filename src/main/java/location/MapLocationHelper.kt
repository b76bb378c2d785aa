package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.renlaro.app.ui.activity.GigDetailActivity
import location2.PermissionCallback
import location2.PermissionDialogLambda

/**
 * Shows the user's position on a screen's [map]: with the location permissions granted it turns on the map's
 * my-location layer and runs [onLocationEnabled]; otherwise it asks for them (or opens the app's settings).
 */
class MapLocationHelper(
    val activity: GigDetailActivity,
    val onGranted: () -> Any?,
) {
    var map: GoogleMap? = null

    val permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    // The first commit's handlers: a refusal explains and offers the app's settings, which re-ask on return
    val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>
    )
    val settingsLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )
    val locationEnabler = ActionHolder(activity, onGranted, PermissionDialogLambda(this, 1))

    private fun isGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    fun enableLocation(openAppSettings: Boolean) {
        when {
            isGranted() -> {
                map?.isMyLocationEnabled = true
                onGranted()
            }
            openAppSettings -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            else -> permissionLauncher.launch(permissions.toTypedArray())
        }
    }

    companion object {
        const val REQUEST_LOCATION = 1001
    }
}
