// Stands in for Compose's LazyLayoutMeasureScope implementation (internal): a(index) gives the item's measurables.
package y0

interface y_2 {
    fun a(index: Int): List<Any?>
}
