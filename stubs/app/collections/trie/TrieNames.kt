// Stand-ins for kotlinx.collections.immutable's hash-trie internals (TrieNode, PersistentHashMap and the builder's
// entry/key/value views are internal in the library), so app/collections/PersistentHashMapBuilder compiles. A node
// keeps its entries in one insertion-ordered map (no trie levels: hash and shift are not needed); a node the
// builder's current Ownership made is changed in place, any other one is copied first, so built maps never change.
package app.collections.trie

import app.collections.PersistentHashMapBuilder
import app.collections.internal.IntRef
import app.collections.internal.Ownership
import java.util.Collections

class TrieNode<K, V>(@JvmField val entries: LinkedHashMap<K, V>, private val owner: Ownership?) {
    fun containsKey(hash: Int, shift: Int, key: K): Boolean = entries.containsKey(key)

    fun get(hash: Int, shift: Int, key: K): V? = entries[key]

    private fun editable(builder: PersistentHashMapBuilder<K, V>): TrieNode<K, V> =
        if (owner != null && owner === builder.ownership) this else TrieNode(LinkedHashMap(entries), builder.ownership)

    fun mutablePut(hash: Int, key: K, value: V, shift: Int, builder: PersistentHashMapBuilder<K, V>): TrieNode<K, V> {
        val present = entries.containsKey(key)
        if (present) {
            val old = entries[key]
            builder.replacedValue = old
            if (old === value) return this
        }
        val node = editable(builder)
        node.entries[key] = value
        if (!present) builder.updateSize(builder.size + 1)
        return node
    }

    fun mutableRemove(hash: Int, key: K, shift: Int, builder: PersistentHashMapBuilder<K, V>): TrieNode<K, V>? {
        if (!entries.containsKey(key)) return this
        builder.replacedValue = entries[key]
        val node = editable(builder)
        node.entries.remove(key)
        builder.updateSize(builder.size - 1)
        return if (node.entries.isEmpty()) null else node
    }

    fun mutableRemoveEntry(hash: Int, key: K, value: V, shift: Int, builder: PersistentHashMapBuilder<K, V>): TrieNode<K, V>? =
        if (entries.containsKey(key) && entries[key] == value) mutableRemove(hash, key, shift, builder) else this

    fun mutablePutAll(other: TrieNode<K, V>, shift: Int, intersectionCounter: IntRef, builder: PersistentHashMapBuilder<K, V>): TrieNode<K, V> {
        val node = editable(builder)
        for ((key, value) in other.entries) {
            if (node.entries.containsKey(key)) intersectionCounter.count++
            node.entries[key] = value
        }
        return node
    }

    companion object {
        @JvmField
        val EMPTY: TrieNode<Any?, Any?> = TrieNode(LinkedHashMap(), null)
    }
}

class PersistentHashMap<K, V>(@JvmField val node: TrieNode<K, V>, override val size: Int) : AbstractMap<K, V>() {
    override val entries: Set<Map.Entry<K, V>>
        get() = Collections.unmodifiableMap(node.entries).entries
}

/** The builder's entries (kind 0) or keys (kind 1): a live view; setting an entry's value puts it in the builder. */
@Suppress("UNCHECKED_CAST")
class PersistentHashMapSet<E, K, V>(private val kind: Int, private val builder: PersistentHashMapBuilder<K, V>) : AbstractMutableSet<E>() {
    override val size: Int
        get() = builder.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> {
        // The keys are copied here, so later changes to the builder go unseen and never raise the
        // ConcurrentModificationException that the library's builder iterators throw.
        val keys = builder.root.entries.keys.toList().iterator()
        return object : MutableIterator<E> {
            private var last: K? = null

            override fun hasNext(): Boolean = keys.hasNext()

            override fun next(): E {
                val key = keys.next()
                last = key
                if (kind == 1) return key as E
                return object : MutableMap.MutableEntry<K, V> {
                    override val key: K = key
                    /**
                     * Read live from the builder on each access; the library's entry keeps the
                     * value it had at next(), changed only through its own setValue.
                     */
                    override val value: V get() = builder.root.entries[key] as V
                    override fun setValue(newValue: V): V = builder.put(key, newValue) as V
                } as E
            }

            // Before any next() this passes null to builder.remove; the library throws
            // IllegalStateException there and on a second remove().
            override fun remove() {
                builder.remove(last as K)
            }
        }
    }
}

class PersistentHashMapValues<K, V>(private val builder: PersistentHashMapBuilder<K, V>) : AbstractMutableCollection<V>() {
    override val size: Int
        get() = builder.size

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<V> {
        val keys = PersistentHashMapSet<K, K, V>(1, builder).iterator()
        return object : MutableIterator<V> {
            override fun hasNext(): Boolean = keys.hasNext()

            override fun next(): V = builder.root.entries[keys.next()] as V

            override fun remove() = keys.remove()
        }
    }
}
