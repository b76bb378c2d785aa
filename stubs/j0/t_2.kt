// Adapter: j0.t_2 is androidx.collection's LruCache under its shrunk name.
package j0

import androidx.collection.LruCache

typealias t_2<K, V> = LruCache<K, V>
