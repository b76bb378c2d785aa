// Adapter: the shrunk holder of a kotlinx.coroutines.flow operator (FlowKt) taking only the flow; k is
// distinctUntilChanged, handing on to the real one.
package Og

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object f0_2 {
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
