// Adapter: og.m_2 is kotlin.collections' CollectionsKt facade under its shrunk name.
package og

object m_2 {
    /** firstOrNull */
    @JvmStatic
    fun h0(list: List<*>): Any? = list.firstOrNull()
}
