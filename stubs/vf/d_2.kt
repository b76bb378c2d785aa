// Stands in for ktor's CaseInsensitiveMap under its shrunk name: a map of header names to their values whose
// keys are looked up ignoring case, in insertion order.
package vf

class d_2 : AbstractMutableMap<String, MutableList<String>>() {
    private val delegate = LinkedHashMap<e_2, MutableList<String>>()

    override val size: Int
        get() = delegate.size

    override fun containsKey(key: String): Boolean = delegate.containsKey(e_2(key))

    override fun get(key: String): MutableList<String>? = delegate[e_2(key)]

    override fun put(key: String, value: MutableList<String>): MutableList<String>? = delegate.put(e_2(key), value)

    override fun remove(key: String): MutableList<String>? = delegate.remove(e_2(key))

    override fun clear() = delegate.clear()

    // A snapshot of the entries, with the keys as they were first added.
    override val entries: MutableSet<MutableMap.MutableEntry<String, MutableList<String>>>
        get() = delegate.entries.mapTo(LinkedHashSet()) { java.util.AbstractMap.SimpleEntry(it.key.content, it.value) }
}
