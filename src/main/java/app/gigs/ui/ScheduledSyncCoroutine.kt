/*
 * Wraps a moveTo call with the given pager state and interval into a suspend block; nothing runs
 * until a coroutine scope launches that block.
 */
package app.gigs.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import state.moveTo

fun ScheduledSyncCoroutine(
    repository: PagerState,
    intervalMillis: Int,
): suspend CoroutineScope.() -> Unit = {
    moveTo(repository, intervalMillis)
}
