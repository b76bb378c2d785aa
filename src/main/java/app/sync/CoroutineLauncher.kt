/*
 * A no-arg action that launches work in a given coroutine scope, in a mode set by whichever public
 * constructor built it. Mode 0 reads a Compose state value and pushes it together with a context
 * and an index. Mode 1 selects an index on an event holder, then launches ScheduledSyncCoroutine
 * with a pager state.
 */
package app.sync

import androidx.compose.foundation.pager.PagerState
import android.content.Context
import app.events.EventHolder
import kotlinx.coroutines.CoroutineScope
import app.compose.ComposeMutableState
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import app.gigs.ui.ScheduledSyncCoroutine

class CoroutineLauncher private constructor(
    private val kind: Int,
    private val index: Int,
    private val scope: CoroutineScope,
    private val payload: Any,
    private val extra: Any
) : Function0<Unit> {
    constructor(index: Int, scope: CoroutineScope, holder: EventHolder, extra: Any) :
        this(1, index, scope, holder, extra)

    constructor(scope: CoroutineScope, context: Context, index: Int, valueState: ComposeMutableState<String?>) :
        this(0, index, scope, context, valueState)

    override fun invoke() {
        when (kind) {
            0 -> {
                val context = payload as Context
                val valueFlow = extra as ComposeMutableState<String?>
                // The state is read inside the coroutine, so the pushed value is the one current
                // when the coroutine runs.
                scope.launch {
                    val value = valueFlow.value
                    pushValue(context, index, value)
                }
            }
            else -> {
                val holder = payload as EventHolder
                // Selection happens synchronously, before the coroutine is launched.
                holder.selectIndex(index)
                scope.launch(block = ScheduledSyncCoroutine(extra as PagerState, index))
            }
        }
    }
}
