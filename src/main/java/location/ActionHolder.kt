package location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import location2.LocationSettingsHandler
import androidx.activity.result.contract.ActivityResultContracts
import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Location-services gate of a screen: tells whether the device's GPS provider is on and, when it is not,
 * sends the user to the system location settings; on return [onEnabled] runs when GPS is now on,
 * otherwise [onFailed].
 */
class ActionHolder(
    val activity: ComponentActivity,
    val onEnabled: () -> Any?,
    val onCanceled: () -> Any?,
) {
    private val settingsLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (isGpsEnabled()) onEnabled() else onCanceled()
    }

    fun isGpsEnabled(): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun requestLocationSettings() {
        if (isGpsEnabled()) {
            onEnabled()
        } else {
            settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    var onPermissionGranted: (() -> Any?)? = null
    var onPermissionDenied: (() -> Any?)? = null

    // The location-settings resolution (a Play services dialog) returns through the first commit's handler
    val resolutionForResult: ActivityResultLauncher<IntentSenderRequest>? = activity.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        LocationSettingsHandler(this, 2) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Also asks for the location permissions: [onGranted] runs once they are granted, [onRationale] when the
     * user turned them down and should be told why they are needed.
     */
    constructor(
        activity: ComponentActivity,
        onEnabled: () -> Any?,
        onFailed: () -> Any?,
        onGranted: () -> Any?,
        onRationale: () -> Any?,
    ) : this(activity, onEnabled, onFailed) {
        onPermissionGranted = onGranted
        onPermissionDenied = onRationale
    }

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        LocationSettingsHandler(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )

    /** Runs [onEnabled] when GPS is on, otherwise [onFailed] (which asks the user to turn it on). */
    fun requestEnableGps() {
        if (isGpsEnabled()) onEnabled() else onCanceled()
    }

    /** Asks for the location permissions, or explains first when the system says a rationale is due. */
    fun requestLocationPermissions(host: Activity) {
        val rationale = locationPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(host, it) }
        val onRationale = onPermissionDenied
        if (rationale && onRationale != null) onRationale() else refresh()
    }

    /** Asks the system for the location permissions again. */
    fun refresh() {
        permissionLauncher.launch(locationPermissions)
    }
}
