/*
 * Feeds the map adapter's load-state changes to a FaqEmitHandler built for the map fragment.
 */
package app.outlets.directed

import app.faq.flows.FaqEmitHandler

class MapMarkersCollector(private val fragment: DirectedOutletMapFragment) {

    suspend fun run() {
        fragment.outletAdapter.loadStateFlow.collect(FaqEmitHandler(fragment, 11))
    }
}
