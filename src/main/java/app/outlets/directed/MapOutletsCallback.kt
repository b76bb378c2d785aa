/*
 * Holds the map fragment's callbacks; the index picks the action and the untyped argument is cast
 * to what that action expects. Index 0 takes a new location, 1 refreshes the outlets, 2 opens
 * Google Maps directions, 3 opens the survey for an outlet and 4 pans the camera. Any other index
 * treats the argument as a photo URL whose outlet markers must be redrawn. An argument of the
 * wrong type throws ClassCastException.
 */
package app.outlets.directed

import android.content.Intent
import android.location.Location
import android.net.Uri
import app.intents.surveyIntent
import app.map.DisplayOutlet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

class MapOutletsCallback(private val index: Int, private val fragment: DirectedOutletMapFragment) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                val location = it as Location
                fragment.currentLocation = location
                fragment.updateCurrentLocationMarker(LatLng(location.latitude, location.longitude))
                fragment.updateLocationViewModel.updateLocation(location)
            }
            1 -> {
                Timber.d("Refresh nearby outlet on the map")
                fragment.outletAdapter.refresh()
            }
            2 -> {
                val safeDisplayOutlet = it as DisplayOutlet
                val context = fragment.requireContext()
                val geoUri =
                    "https://www.google.com/maps/dir/?api=1&destination=${safeDisplayOutlet.lat},${safeDisplayOutlet.lng}"
                Timber.d("Open google map direction: $geoUri")
                // BROWSABLE lets the URL open in a browser or map app; startActivity throws
                // ActivityNotFoundException when nothing can handle it.
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }

                context.startActivity(mapIntent)
            }

            3 -> {
                (it as DisplayOutlet).run {
                    val context = fragment.requireContext()
                    // The outlet's id is passed as the location entity id, together with the
                    // survey held by the paging view model.
                    val survey = fragment.pagingViewModel.gig
                    context.startActivity(surveyIntent(context, survey, outletLocationEntityId = id))
                }
            }

            4 -> {
                val latLng = it as LatLng
                // While googleMap is null the pan is skipped.
                fragment.googleMap?.run {
                    animateCamera(CameraUpdateFactory.newLatLng(latLng))
                }
            }
            else -> {
                val url = it as String
                // Only the adapter's currently loaded snapshot is scanned, so outlets not yet
                // loaded are never matched; clustering reruns once for each matching outlet.
                fragment.outletAdapter.snapshot().items.forEach { outlet ->
                    if (url == outlet.photo) {
                        // Re-insert the outlet so its marker is rebuilt
                        fragment.clusterManager.updateItem(outlet)
                        fragment.clusterManager.cluster()
                    }
                }

            }
        }
    }

}
