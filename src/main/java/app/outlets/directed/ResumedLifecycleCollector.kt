/*
 * Collects adapter load states only while the fragment is resumed.
 */
package app.outlets.directed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCollector(
    private val fragment: DirectedOutletsFragment
) {

    suspend fun collect() {
        // repeatOnLifecycle starts the block on reaching RESUMED, cancels it when the fragment
        // drops below RESUMED, and restarts it on each resume; the call suspends until the
        // lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            with(PagingDataCollector(fragment)) {
                this@repeatOnLifecycle.collect()
            }
        }
    }
}
