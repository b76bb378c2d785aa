package app.flow

import kotlinx.coroutines.sync.withLock

/** Builds the prepend flow from the store state while holding its lock, then collects it as [LoadType.PREPEND]. */
suspend fun PagingStore.prependFromStore() {
    val holder = state
    val hints =
        holder.mutex.withLock {
            // Hints are read under the mutex so they come from one consistent store state.
            val storeState = holder.storeState
            Og.v_2(PrependStartAction(storeState, null), Og.f0_2.j(storeState.prependHints))
        }
    // Collection runs after the lock is released.
    collectHints(hints, LoadType.PREPEND)
}
