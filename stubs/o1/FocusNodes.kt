// Stand-ins for Compose's focus internals under their shrunk names (internal in compose-ui), so
// app/pointer/PointerSettleCoroutine compiles: t_2 a FocusTargetNode (P0() its focus properties, a = can focus; T0
// requests focus on it), f_2.i searches a node's children in a focus direction (7 = Enter) and hands the first
// focusable target to the callback; l.d is the callback that requests focus.
package o1

import j1.p_2

class FocusProperties(@JvmField val a: Boolean)

open class t_2(@JvmField var canFocus: Boolean) : p_2() {
    @JvmField
    var focused: Boolean = false

    fun P0(): FocusProperties = FocusProperties(canFocus)

    companion object {
        // Always grants focus here, even to unfocusable nodes; Compose's request can return false.
        @JvmStatic
        fun T0(node: t_2): Boolean {
            node.focused = true
            return true
        }
    }
}

object f_2 {
    @JvmStatic
    fun i(node: t_2, direction: Int, onFound: (t_2) -> Boolean): Boolean {
        val pending = ArrayDeque(node.layoutChildren)
        while (pending.isNotEmpty()) {
            val child = pending.removeFirst()
            if (child is t_2 && child.P0().a) return onFound(child)
            pending.addAll(child.layoutChildren)
        }
        return false
    }
}

object l {
    @JvmField
    val d: (t_2) -> Boolean = { t_2.T0(it) }
}
