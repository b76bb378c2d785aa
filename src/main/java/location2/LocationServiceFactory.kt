/*
 * Builds a location service on demand from the holder's current activity. Kind 0 returns the
 * platform LocationManager; any other kind returns a Play Services settings client.
 */
package location2

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.location.LocationManager

import com.google.android.gms.location.LocationServices

import location.ActionHolder

class LocationServiceFactory(val owner: ActionHolder, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val holder = owner
        return when (kind) {
            0 -> (holder.activity as AppCompatActivity).getSystemService(Context.LOCATION_SERVICE) as LocationManager
            else -> LocationServices.getSettingsClient(holder.activity as AppCompatActivity)
        }
    }
}
