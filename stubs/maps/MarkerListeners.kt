// Stand in for the listener interfaces of android-maps-utils' MarkerManager.Collection, keyed by marker.
package maps

import markers.MapMarker

interface AttachListener { fun onAttached(marker: MapMarker) }

interface ReadyListener { fun onReady(marker: MapMarker) }

interface EnabledFilter { fun isEnabledFor(marker: MapMarker): Boolean }

interface MarkerEventListener {
    fun onRemoved(marker: MapMarker)
    fun onPaused(marker: MapMarker)
    fun onResumed(marker: MapMarker)
}

interface MarkerStateListener {
    fun onClosed(marker: MapMarker)
    fun onDetached(marker: MapMarker)
}
