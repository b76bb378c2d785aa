package app.features.gigs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the adapter's load states while the fragment is resumed.
 */
class LifecycleCollector(private val fragment: CompletedGigsFragment) {
    /**
     * Collection restarts on each resume, is cancelled on pause, and returns once the fragment is
     * destroyed.
     */
    suspend fun collectWhenResumed() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CompletedGigsCollector(fragment).collectCompleted()
        }
    }
}
