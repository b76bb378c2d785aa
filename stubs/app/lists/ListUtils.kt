// Adapter: app.lists.ListUtils.sorted is kotlin.collections' sortedWith.
package app.lists

object ListUtils {
    @JvmStatic
    fun <T> sorted(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
