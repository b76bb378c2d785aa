// Stands in for a shrunk record sorted by its int value.
package app.compression

class CompressionTarget(@JvmField val value: Int)
