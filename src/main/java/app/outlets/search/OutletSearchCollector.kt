/*
 * Passes every load state the outlets adapter emits to a FaqEmitHandler built with the activity
 * and 9; collect suspends until the flow ends or is cancelled.
 */
package app.outlets.search

import app.faq.flows.FaqEmitHandler
import com.renlaro.app.features.outlets.SearchOutletActivity

class OutletSearchCollector(private val activity: SearchOutletActivity) {
    suspend fun collect() {
        activity.outletsAdapter.loadStateFlow.collect(
            FaqEmitHandler(
                activity,
                9
            )
        )
    }
}
