// Stands in for Firestore's ImmutableSortedSet under its shrunk name (Firestore runs on a stand-in here): a
// returns the set with an element added, g with it removed.
package W8

class d_2(private val items: java.util.SortedSet<Any> = java.util.TreeSet()) : Iterable<Any> {
    fun a(element: Any): d_2 = d_2(java.util.TreeSet(items).apply { add(element) })
    fun g(element: Any): d_2 = d_2(java.util.TreeSet(items).apply { remove(element) })
    override fun iterator(): Iterator<Any> = items.iterator()
}
