// Stands in for a shrunk menu option sorted by its order (highest first).
package app.toolbar

class Toolbar2(@JvmField val order: Int)
