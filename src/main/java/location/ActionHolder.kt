package location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Location-services gate of a screen: tells whether the device's GPS provider is on and, when it is not,
 * sends the user to the system location settings; on return [onEnabled] runs when GPS is now on,
 * otherwise [onFailed].
 */
class ActionHolder(
    private val activity: ComponentActivity,
    private val onEnabled: () -> Any?,
    private val onFailed: () -> Any?,
) {
    private val settingsLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (isGpsEnabled()) onEnabled() else onFailed()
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
}
