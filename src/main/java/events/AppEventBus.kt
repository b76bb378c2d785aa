package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// App-wide event bus (one per application component): senders emit events, subscribers collect them in their scope.
class AppEventBus {
    private val events = MutableSharedFlow<AppEvent>()

    suspend fun emit(event: AppEvent) = events.emit(event)

    suspend fun send(event: AppEvent) = emit(event)

    fun subscribe(scope: CoroutineScope, onEvent: suspend (AppEvent) -> Unit): Job =
        scope.launch { events.collect { onEvent(it) } }
}
