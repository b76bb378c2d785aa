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

    /** joinToString(separator, prefix, postfix, transform): mask bits 0-2 set = separator/prefix/postfix default */
    @JvmStatic
    fun m0(
        iterable: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = iterable.joinToString(
        if (mask and 1 != 0) ", " else separator ?: "", if (mask and 2 != 0) "" else prefix ?: "",
        if (mask and 4 != 0) "" else postfix ?: "", transform = transform,
    )
}
