// Stands in for a shrunk usage-event record (its type and when it happened).
package events

class TrackedEvent(@JvmField val eventType: Int, @JvmField val timestamp: Long)
