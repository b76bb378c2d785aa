/*
 * Runs the map's load-state collection only while the map fragment is resumed.
 */
package app.outlets.directed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectorStarter(private val fragment: DirectedOutletMapFragment) {

    suspend fun run() {
        // repeatOnLifecycle starts the block each time the fragment reaches RESUMED, cancels it
        // when it drops below, and suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MapMarkersCollector(fragment).run()
        }
    }
}
