// Stand-ins for Compose's node-chain traversal helpers under their shrunk names (internal in compose-ui), so
// app/pointer/PointerSettleCoroutine compiles: n_2 a DelegatingNode (g0 its first delegate), f_2.b adds the head
// nodes of a node's child layout nodes to a vector (last child first, as Compose does), f_2.f pops the vector, f_2.m is
// invalidateDraw.
package I1

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import j1.p_2

open class n_2 : p_2() {
    @JvmField
    var g0: p_2? = null
}

object f_2 {
    @JvmStatic
    fun b(vector: Y0.e_2<p_2>, node: p_2) {
        for (child in node.layoutChildren.asReversed()) vector.b(child)
    }

    @JvmStatic
    fun f(vector: Y0.e_2<p_2>?): p_2? = if (vector == null || vector.c == 0) null else vector.l(vector.c - 1)

    fun m(node: Any?) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }
}
