/*
 * Submits each value from the paging flow to the map's outlet adapter.
 */
package app.outlets.directed

import app.map.DisplayOutlet

class MapOutletsCollector(private val fragment: DirectedOutletMapFragment) {

    suspend fun collect(pagingData: app.flow.J0_2<DisplayOutlet>) = fragment.outletAdapter.submitData(pagingData)
}
