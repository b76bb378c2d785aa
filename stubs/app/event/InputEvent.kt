// Stands in for an input event merged under a lost name: its name and payload.
package app.event

open class InputEvent(@JvmField val name: String, @JvmField val payload: Any?)
