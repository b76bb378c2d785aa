package app.zaldevia.ui

import kotlinx.coroutines.flow.FlowCollector

// Collects a screen's one-shot events: runs [onEvent] for each.
class StateEventHandler(private val onEvent: () -> Unit, private val kind: Int) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        onEvent()
    }
}
