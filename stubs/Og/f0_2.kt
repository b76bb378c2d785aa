// Adapter: the shrunk holder of a kotlinx.coroutines.flow operator (FlowKt) taking only the flow; k is
// distinctUntilChanged, j consumeAsFlow of a channel, handing on to the real ones.
package Og

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object f0_2 {
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> j(channel: ReceiveChannel<T>): Flow<T> = channel.consumeAsFlow()
}
