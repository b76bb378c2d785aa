/*
 * Collects the fragment adapter's load-state flow and passes each state to FaqEmitHandler, built
 * with the fragment and 10.
 */
package app.outlets.directed

import app.faq.flows.FaqEmitHandler
import kotlinx.coroutines.CoroutineScope

class PagingDataCollector(
    private val fragment: DirectedOutletsFragment
) {

    suspend fun CoroutineScope.collect() {
        with(fragment.adapter) {
            loadStateFlow.collect(FaqEmitHandler(fragment, 10))
        }
    }
}
