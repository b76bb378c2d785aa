package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap

/**
 * Shows the user's position on a screen's [map]: with the location permissions granted it turns on the map's
 * my-location layer and runs [onLocationEnabled]; otherwise it asks for them (or opens the app's settings).
 */
class MapLocationHelper(
    private val activity: Activity,
    private val onLocationEnabled: () -> Any?,
) {
    var map: GoogleMap? = null

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    private fun isGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    fun enableLocation(openAppSettings: Boolean) {
        when {
            isGranted() -> {
                map?.isMyLocationEnabled = true
                onLocationEnabled()
            }
            openAppSettings -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            else -> ActivityCompat.requestPermissions(activity, permissions, REQUEST_LOCATION)
        }
    }

    companion object {
        const val REQUEST_LOCATION = 1001
    }
}
