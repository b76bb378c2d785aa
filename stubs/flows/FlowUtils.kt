// Stands in for the shrunk holder of a kotlinx.coroutines.flow operator (FlowKt) taking only the flow:
// distinctUntilChanged, handing on to the real one.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowUtils {
    fun <T> convert(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
