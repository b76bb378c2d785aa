package app.outlets.directed

import android.content.Intent
import android.location.Location
import android.net.Uri
import app.intents.surveyIntent
import app.map.DisplayOutlet
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber
import timber.log.a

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
                Timber.a("Refresh nearby outlet on the map")
                fragment.getOutletAdapter().C()
            }
            2 -> {
                val safeDisplayOutlet = it as DisplayOutlet
                val context = fragment.requireContext()
                val geoUri =
                    "https://www.google.com/maps/dir/?api=1&destination=${safeDisplayOutlet.lat},${safeDisplayOutlet.lng}"
                Timber.a("Open google map direction: $geoUri")
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }

                context.startActivity(mapIntent)
            }

            3 -> {
                (it as DisplayOutlet).run {
                    val context = fragment.requireContext()
                    val survey = fragment.pagingViewModel.gig
                    context.startActivity(surveyIntent(context, survey, outletLocationEntityId = id))
                }
            }

            4 -> {
                val latLng = it as LatLng
                fragment.map?.run {
                    b(Cg.a_2.y(latLng))
                }
            }
            else -> {
                val url = it as String
                fragment.getOutletAdapter().D().c.forEach { outlet ->
                    if (url == outlet.photo) {
                        with(fragment.clusterManager) {
                            // Re-insert the outlet under lock so its marker is rebuilt, dropping cached clusters on change
                            val lockedAlgorithm = d
                            lockedAlgorithm.C()
                            try {
                                val cachingAlgorithm = lockedAlgorithm.c
                                val baseAlgorithm = cachingAlgorithm.c
                                val updated = synchronized(baseAlgorithm.e) {
                                    var result = baseAlgorithm.R(outlet)
                                    if (result) {
                                        result = baseAlgorithm.Q(outlet)
                                    }
                                    result
                                }
                                if (updated) {
                                    cachingAlgorithm.d.evictAll()
                                }
                            } finally {
                                lockedAlgorithm.J()
                            }
                        }
                        fragment.clusterManager.b()
                    }
                }

            }
        }
    }

}
