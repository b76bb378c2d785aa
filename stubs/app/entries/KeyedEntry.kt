// Stands in for a shrunk keyed entry sorted by key.
package app.entries

class KeyedEntry(@JvmField val key: String, @JvmField val value: Any?)
