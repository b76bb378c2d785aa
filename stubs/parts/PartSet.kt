// Stands in for a shrunk three-part value holder (its library is not known): first, second, third.
package parts

class PartSet(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
