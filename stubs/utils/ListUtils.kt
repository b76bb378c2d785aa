// Adapter: utils.ListUtils.toList is kotlin.collections' toList (CollectionsKt under a shrunk name).
package utils

object ListUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
