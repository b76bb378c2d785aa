// Stands in for a shrunk key/count pair sorted by key then count (or count then key).
package app.search

class OptionSearchHost(@JvmField val key: String, @JvmField val value: Int)
