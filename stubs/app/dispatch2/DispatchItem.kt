// Stands in for a shrunk keyed item sorted by its key.
package app.dispatch2

class DispatchItem(@JvmField val key: String, @JvmField val value: Any?)
