package app.features.gigs

import app.faq.flows.FaqEmitHandler

/**
 * Collects the load states of the completed gigs adapter.
 */
class CompletedGigsCollector(private val fragment: CompletedGigsFragment) {
    /**
     * Each load-state emission goes to FaqEmitHandler; suspends while collecting.
     */
    suspend fun collectCompleted() {
        fragment.completedGigsAdapter.loadStateFlow
            .collect(FaqEmitHandler(fragment, 7))
    }
}
