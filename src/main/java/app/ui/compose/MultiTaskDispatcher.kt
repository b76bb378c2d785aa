package app.ui.compose

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.renlaro.app.ui.activity.GigDetailActivity
import com.renlaro.app.ui.gig.detail.loadMappedOutlets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** When the gig screen's map stops moving: re-clusters its markers and loads the outlets mapped in the visible region. */
class MultiTaskDispatcher(
    val kind: Int,
    val activity: GigDetailActivity,
    val map: GoogleMap,
) : GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        activity.clusterManager?.onCameraIdle()
        val gig = activity.currentGig ?: return
        val bounds = map.projection.visibleRegion.latLngBounds
        val viewModel = activity.mappedOutletsViewModel
        viewModel.job?.cancel()
        viewModel.job = activity.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadMappedOutlets(gig, bounds)
        }
    }
}
