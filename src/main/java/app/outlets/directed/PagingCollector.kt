/*
 * Feeds the paging view model's flow into the fragment's adapter.
 */
package app.outlets.directed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PagingCollector(
    private val fragment: DirectedOutletsFragment
) {

    suspend fun CoroutineScope.collect() {
        with(fragment.pagingViewModel) {
            // submitData suspends while its snapshot is in use, so collectLatest cancels it once a
            // newer snapshot arrives.
            pagingFlow.collectLatest(AdapterSnapshotCollector(fragment))
        }
    }
}
