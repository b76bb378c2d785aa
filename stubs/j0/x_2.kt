// Adapter: j0.x_2 is androidx.collection's MutableIntObjectMap under its shrunk name (b = get, h = set).
package j0

import androidx.collection.MutableIntObjectMap

typealias x_2<V> = MutableIntObjectMap<V>

fun <V> MutableIntObjectMap<V>.b(key: Int): V? = get(key)

fun <V> MutableIntObjectMap<V>.h(key: Int, value: V) = set(key, value)
