// Renamed ktor client event names, on the real io.ktor:ktor-events Events monitor. ktor 2.3's client
// defines no stop event, so ClientSignals.stop is an EventDefinition of its own, raised with Unit.
package clientevents

import io.ktor.events.EventDefinition
import io.ktor.events.Events

object ClientSignals {
    val stop: EventDefinition<Unit> = EventDefinition()
}

fun Events.raise(definition: EventDefinition<Unit>) = raise(definition, Unit)
