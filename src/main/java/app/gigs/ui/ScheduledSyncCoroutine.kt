package app.gigs.ui

import kotlinx.coroutines.CoroutineScope
import state.PositionState
import state.moveTo

fun ScheduledSyncCoroutine(
    repository: PositionState,
    intervalMillis: Int,
): suspend CoroutineScope.() -> Unit = {
    moveTo(repository, intervalMillis)
}
