package app.features.gigs

import androidx.paging.PagingData
import com.renlaro.app.core.data.model.response.CompletedGig

/**
 * Submits each emitted page of completed gigs to the fragment's adapter.
 */
class CompletedGigsSubmitter(private val fragment: CompletedGigsFragment) : suspend (PagingData<CompletedGig>) -> Unit {
    /**
     * This suspends inside submitData, so it relies on collectLatest to let a newer emission
     * replace it.
     */
    override suspend fun invoke(value: PagingData<CompletedGig>) {
        fragment.completedGigsAdapter.submitData(value)
    }
}
