// Stand-in for paging's PageFetcherSnapshot internals (private in paging-common), so app/flow's Append/PrependFlowContinuation
// compile: PagingStore is the snapshot, its state the lock-guarded PageFetcherSnapshotState holding the generation-id
// channels of the append and prepend hints; Append/PrependStartAction is onStart's action re-sending the current
// generation id; collectHints records the generation ids each load type receives.
package app.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

typealias LoadType = androidx.paging.LoadType

class StoreState {
    @JvmField var appendGenerationId = 0
    @JvmField var prependGenerationId = 0
    @JvmField val appendHints = Channel<Int>(Channel.CONFLATED)
    @JvmField val prependHints = Channel<Int>(Channel.CONFLATED)
}

class StoreStateHolder {
    @JvmField val mutex = Mutex()
    @JvmField val storeState = StoreState()
}

class AppendStartAction(private val storeState: StoreState, continuation: Continuation<*>?) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        storeState.appendHints.trySend(storeState.appendGenerationId)
    }
}

class PrependStartAction(private val storeState: StoreState, continuation: Continuation<*>?) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        storeState.prependHints.trySend(storeState.prependGenerationId)
    }
}

class PagingStore {
    @JvmField val state = StoreStateHolder()
    @JvmField val lastGeneration = HashMap<LoadType, Int>()

    /**
     * Only the latest generation id per load type is kept; paging's snapshot loads pages from
     * these instead.
     */
    suspend fun collectHints(hints: Flow<Int>, loadType: LoadType) {
        hints.collect { lastGeneration[loadType] = it }
    }
}
