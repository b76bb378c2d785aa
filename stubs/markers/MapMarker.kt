// Stands in for android-maps-utils' wrapped marker: [delegate] is the real Google Maps marker.
package markers

import android.os.RemoteException
import com.google.android.gms.maps.model.Marker

class MapMarker(@JvmField val delegate: Marker) {
    /** The marker's remote handle, as the maps-utils collections call it: zzo() removes the marker from the map. */
    @JvmField
    val request = Handle()

    inner class Handle {
        @Throws(RemoteException::class)
        fun zzo() = delegate.remove()
    }
}
