// Adapter: og.m_2 is kotlin.collections' CollectionsKt facade under its shrunk name.
package og

object m_2 {
    /** firstOrNull */
    @JvmStatic
    fun h0(list: List<*>): Any? = list.firstOrNull()

    /** toList */
    @JvmStatic
    fun <T> B0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** sortedWith */
    @JvmStatic
    fun <T> w0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}
