/*
 * Pipes the paging view model's outlet flow into the map adapter.
 */
package app.outlets.directed

import kotlinx.coroutines.flow.collectLatest

class OutletsFlowCollector(private val fragment: DirectedOutletMapFragment) {
    suspend fun run() {
        // When a newer value arrives, collectLatest cancels a submitData call that is still
        // running, so only the latest data is submitted.
        fragment.pagingViewModel.pagingFlow.collectLatest(MapOutletsCollector(fragment)::collect)
    }
}
