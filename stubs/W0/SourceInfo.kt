// Stands in for the Compose runtime's source-information group and anchor (internal to the runtime).
package W0

/** A group's source information: its children, anchors (a_2) and nested groups (N_2). */
class N_2(@JvmField var a: ArrayList<Any?>?)

/** An anchor into the slot table. */
class a_2(@JvmField var location: Int)
