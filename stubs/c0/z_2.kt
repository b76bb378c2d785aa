// Stands in for a shrunk stream callback holder: c is the stream's handler.
package c0

class z_2(@JvmField val c: Any?)
