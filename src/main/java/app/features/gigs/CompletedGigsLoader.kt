package app.features.gigs

import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds the completed gigs paging flow into the fragment's adapter.
 */
class CompletedGigsLoader(private val fragment: CompletedGigsFragment) {
    /**
     * collectLatest cancels a pending submitData as soon as newer PagingData arrives.
     */
    suspend fun load() {
        fragment.viewModel.gigsState.collectLatest(CompletedGigsSubmitter(fragment))
    }
}
