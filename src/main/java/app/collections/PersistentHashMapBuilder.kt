/*
 * A mutable map over a hash trie that starts from the root of a persistent map and edits that root
 * in place. Each mutation passes this builder into the TrieNode call, and the builder reads
 * replacedValue and size afterwards to form its result. build() wraps the current root and size
 * into a new persistent map only when the root has changed. It then swaps in a fresh ownership
 * token.
 */
@file:Suppress("UNCHECKED_CAST")

package app.collections

import app.collections.internal.IntRef
import app.collections.internal.Ownership
import app.collections.trie.PersistentHashMap
import app.collections.trie.PersistentHashMapSet
import app.collections.trie.PersistentHashMapValues
import app.collections.trie.TrieNode

/*
 * Builder implementation for [PersistentTrieMap].
 */
class PersistentHashMapBuilder<K, V>(
    internal var source: PersistentTrieMap<K, V>,
) : AbstractMutableMap<K, V>() {

    /**
     * Holds the value replaced or removed by the last call to [put] or [removeKey], or null.
     */
    internal var replacedValue: Any? = null
    /**
     * Incremented by updateSize on every size change.
     */
    internal var modCount = 0
    /**
     * Replaced in build, so edits made after building are tied to a different token than edits
     * made before.
     */
    internal var ownership = Ownership()
    internal var root: TrieNode<K, V> = source.node

    override var size: Int = source.size
        private set

    /**
     * Each access creates a new view object around this builder.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentHashMapSet(0, this)

    override val keys: MutableSet<K>
        get() = PersistentHashMapSet(1, this)

    override val values: MutableCollection<V>
        get() = PersistentHashMapValues(this)

    /**
     * Returns the built map; a new one is only created when the root has changed.
     */
    fun build(): PersistentTrieMap<K, V> {
        var currentSource = source
        // No edits leave the root identical to source.node, so the same map instance is returned
        // again.
        if (root !== currentSource.node) {
            ownership = Ownership()
            currentSource = PersistentTrieMap(root, size)
        }
        // Storing the result means the next build with no edits in between returns this same
        // instance.
        source = currentSource
        return currentSource
    }

    /**
     * A null key hashes to 0.
     */
    fun hasKey(key: K): Boolean = root.containsKey(key?.hashCode() ?: 0, 0, key)

    /**
     * Returns value corresponding to [key].
     */
    fun findValue(key: K): V? = root.get(key?.hashCode() ?: 0, 0, key)

    fun removeKey(key: K): V? {
        // Cleared first, so a value left from an earlier call is not returned when nothing is
        // replaced.
        replacedValue = null
        // A null result means the trie became empty, so the shared EMPTY node is used instead.
        root = root.mutableRemove(key?.hashCode() ?: 0, key, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>
        return replacedValue as V?
    }

    override fun put(key: K, value: V): V? {
        replacedValue = null
        root = root.mutablePut(key?.hashCode() ?: 0, key, value, 0, this)
        return replacedValue as V?
    }

    override fun remove(key: K): V? = removeKey(key)

    override fun remove(key: K, value: V): Boolean {
        val initialSize = size
        root = root.mutableRemoveEntry(key?.hashCode() ?: 0, key, value, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>
        // True only when the call changed the size, for example 3 becoming 2; a key mapped to
        // another value leaves the size unchanged.
        return initialSize != size
    }

    override fun putAll(from: Map<out K, V>) {
        // Trie-backed sources, with builders built first, are merged node by node rather than
        // entry by entry.
        val map = from as? PersistentHashMap<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (map != null) {
            val intersectionCounter = IntRef()
            intersectionCounter.count = 0
            val currentSize = size
            root = root.mutablePutAll(map.node as TrieNode<K, V>, 0, intersectionCounter, this)
            // Keys in both maps are counted once: 5 current entries plus 4 incoming, with 2
            // shared, gives 7.
            val newSize = map.size + currentSize - intersectionCounter.count
            // modCount is not bumped when the merge adds no new keys.
            if (currentSize != newSize) {
                updateSize(newSize)
            }
            return
        }
        // Any other map falls back to one put per entry.
        super.putAll(from)
    }

    fun updateSize(size: Int) {
        this.size = size
        modCount++
    }

    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean = hasKey(key)
    override fun containsValue(value: V): Boolean = super.containsValue(value)
    override fun get(key: K): V? = findValue(key)
    override fun getOrDefault(key: K, defaultValue: V): V = super.getOrDefault(key, defaultValue)
}
