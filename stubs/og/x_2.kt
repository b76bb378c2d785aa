// Stands in for a shrunk element type emitted through app.task2.HeaderBuilder.
package og

class x_2(@JvmField val value: Any?)
