// Stands in for a shrunk dated item sorted by its sort key (a time in milliseconds).
package app.slots

class ContentSlot(@JvmField val sortKey: Long)
