// Stands in for android-maps-utils' wrapped marker: [delegate] is the real Google Maps marker.
package markers

import com.google.android.gms.maps.model.Marker

class MapMarker(@JvmField val delegate: Marker)
