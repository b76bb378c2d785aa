package outlets

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.renlaro.app.ui.activity.GigDetailActivity

/** Puts the mapped outlets of the gig screen's [map] into clusters: makes the screen's cluster manager. */
class MapControllerImpl(activity: GigDetailActivity, map: GoogleMap) {
    val clusterManager = ClusterManager<ClusterItem>(activity, map)

    init {
        activity.clusterManager = clusterManager
        map.setOnMarkerClickListener(clusterManager)
    }
}
