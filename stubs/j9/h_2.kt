// Stands in for Firestore's DocumentKey under its shrunk name: a document path, ordered by path.
package j9

class h_2(@JvmField val path: String) : Comparable<h_2> {
    override fun compareTo(other: h_2): Int = path.compareTo(other.path)
    override fun equals(other: Any?): Boolean = other is h_2 && other.path == path
    override fun hashCode(): Int = path.hashCode()
}
