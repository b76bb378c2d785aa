/*
 * Forwards every location in each delivered batch, in order, to the owning tracker's
 * updateLocation, which does the distance filtering.
 */
package location2

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationResultListener(val owner: LocationTracker) : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (androidLocation in locationResult.locations) {
                owner.updateLocation(androidLocation)
            }
        }
    }
