// Stand-ins for shrunk Compose internals in Y0 (not public API): b_2 a node's children holder (b), e_2 Compose's
// MutableVector (c its size, b adds, l removes at an index).
package Y0

@Suppress("UNCHECKED_CAST")
class e_2<T>(@JvmField var a: Array<Any?>, @JvmField var c: Int) {
    constructor(content: Array<T?>) : this(content as Array<Any?>, 0)

    fun b(item: T) {
        if (c == a.size) a = a.copyOf(maxOf(16, a.size * 2))
        a[c++] = item
    }

    fun l(index: Int): T {
        val item = a[index] as T
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return item
    }
}

class b_2(@JvmField val b: Any?)
