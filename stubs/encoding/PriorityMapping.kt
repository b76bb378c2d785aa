// Stands in for datatransport's PriorityMapping: the stored int of a priority (0 default, 1 very low, 2 highest).
package encoding

object PriorityMapping {
    const val DEFAULT = 0
    const val VERY_LOW = 1
    const val HIGHEST = 2

    @JvmStatic
    fun fromInt(value: Int): Int {
        require(value in DEFAULT..HIGHEST) { "Unknown Priority for value $value" }
        return value
    }
}
