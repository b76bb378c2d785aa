package app.features.gigs

import collectors.CollectorLambda

/**
 * Collects the load states of the completed gigs adapter.
 */
class CompletedGigsCollector(private val fragment: CompletedGigsFragment) {
    suspend fun collectCompleted() {
        fragment.completedGigsAdapter.loadStateFlow
            .collect(CollectorLambda(fragment))
    }
}
