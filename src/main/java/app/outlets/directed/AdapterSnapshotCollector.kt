/*
 * Serves as the collector for a flow of paging snapshots, handing each snapshot to the fragment's
 * adapter through submitData.
 */
package app.outlets.directed

import androidx.paging.PagingData
import app.map.DisplayOutlet

class AdapterSnapshotCollector(
    private val fragment: DirectedOutletsFragment
) : suspend (PagingData<DisplayOutlet>) -> Unit {

    override suspend fun invoke(value: PagingData<DisplayOutlet>) {
        fragment.adapter.submitData(value)
    }
}
