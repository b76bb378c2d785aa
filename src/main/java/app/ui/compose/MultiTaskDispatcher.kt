package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.outlets.map.FetchMappedOutletsCoroutine
import com.google.android.gms.maps.GoogleMap
import com.renlaro.app.ui.activity.GigDetailActivity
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
        val viewModel = activity.mappedOutletsViewModel
        viewModel.job?.cancel()
        viewModel.job = viewModel.viewModelScope.launch {
            FetchMappedOutletsCoroutine(viewModel, gig.gigId.toLong(), map.projection.visibleRegion)()
        }
    }
}
