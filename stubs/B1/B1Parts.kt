// Stand-ins for shrunk Compose internals in B1 (not public API): d_2 a holder of one value (d), g_2 a node whose
// O0() gives its current value.
package B1

class d_2(@JvmField val d: Any?)

class g_2(private val current: () -> Any?) {
    fun O0(): Any? = current()
}
