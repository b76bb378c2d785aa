// Stands in for libphonenumber RegexCache's LRUCache: an access-ordered map dropping its eldest entry past the
// owner's capacity.
package app.collections

import app.core.PatternStore

class LruMap(initialCapacity: Int, private val owner: PatternStore) : java.util.LinkedHashMap<Any?, Any?>(initialCapacity, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > owner.capacity
}
