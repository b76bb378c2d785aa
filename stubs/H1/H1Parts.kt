// Stand-ins for Compose's ModifierLocalManager internals under their shrunk names (internal in compose-ui):
// g_2 a modifier-local key, d_2 the manager with its vectors of inserted/removed layout nodes (d/e) and modifier
// nodes (b/c); b(node, key, set) collects the nodes that read the key.
package H1

class Vec {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var c: Int = 0

    fun add(value: Any?) {
        if (c == a.size) a = a.copyOf(c * 2)
        a[c++] = value
    }

    fun h() {
        a.fill(null, 0, c)
        c = 0
    }
}

class g_2(@JvmField val name: String)

class d_2 {
    @JvmField
    var f: Boolean = false

    @JvmField
    val b = Vec()

    @JvmField
    val c = Vec()

    @JvmField
    val d = Vec()

    @JvmField
    val e = Vec()

    companion object {
        /** Adds [node] to [updated] when it is attached (its readers of [key] must be invalidated). */
        @JvmStatic
        fun b(node: I1.c_2, key: g_2, updated: MutableSet<I1.c_2>) {
            if (node.e0) updated.add(node)
        }
    }
}
