package navigation

import android.app.Activity
import com.google.android.gms.maps.model.LatLng

/** Keeps the user's latest position on a map screen, the start of directions to a place. */
class CancelRunnable(private val activity: Activity) {

    var currentLocation: LatLng? = null
        private set

    fun updateLocation(location: LatLng) {
        currentLocation = location
    }
}
