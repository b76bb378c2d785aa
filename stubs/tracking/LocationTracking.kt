// Stand-ins for a location tracker's event (a fix or a failure) and the tracker that records each event before
// passing it to its listener.
package tracking

import android.location.Location

class LocationEvent(@JvmField val location: Location?, @JvmField val error: Throwable?)

class LocationTracker2(@JvmField var onEvent: ((LocationEvent) -> Any?)?) {
    @JvmField
    var lastLocation: Location? = null

    @JvmField
    var lastError: Throwable? = null

    fun handle(event: LocationEvent) {
        if (event.location != null) lastLocation = event.location
        lastError = event.error
    }
}
