/*
 * Passes each search result to the activity's outletSearchCoroutine; collectLatest cancels the
 * call still running when a newer result arrives.
 */
package app.outlets.search

import kotlinx.coroutines.flow.collectLatest
import com.renlaro.app.features.outlets.SearchOutletActivity

class OutletSearchObserver(private val activity: SearchOutletActivity) {
    suspend fun collect() {
        activity.viewModel.searchResults.collectLatest { activity.outletSearchCoroutine(it) }
    }
}
