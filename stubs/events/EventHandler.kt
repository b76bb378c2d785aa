// Stand-ins for a shrunk event type and its handler interface (an event bus subscriber under lost names).
package events

class Event(@JvmField val type: Class<*>, @JvmField val payload: Any?)

fun interface EventHandler {
    fun handle(event: Event)
}
