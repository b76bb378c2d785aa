// Stands in for an input event dispatcher merged under a lost name: hands each event, with its id, to the listeners.
package app.input

import app.event.InputEvent

open class EventDispatcher {
    private val listeners = ArrayList<(Int, InputEvent) -> Unit>()

    fun addListener(listener: (Int, InputEvent) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    open fun dispatch(eventId: Int, event: InputEvent) {
        val current = synchronized(listeners) { ArrayList(listeners) }
        current.forEach { it(eventId, event) }
    }
}
