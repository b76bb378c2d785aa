// Stand-ins for Compose's node internals under their shrunk names (internal in compose-ui): c_2 a Modifier.Node
// (e0 = attached, Q0 = invalidate its consumers), J_2 a LayoutNode (v0 its node chain whose g is the head node,
// u() its layout delegate with the measure (p) and lookahead (q) passes, C0 sets its merged modifier).
package I1

open class c_2 {
    @JvmField
    var e0: Boolean = false

    @JvmField
    var invalidations: Int = 0

    open fun Q0() {
        invalidations++
    }
}

class NodeChain(@JvmField val g: Any?)

class MeasurePass {
    @JvmField
    var q0: Boolean = false
}

class LookaheadPass {
    @JvmField
    var k0: Boolean = false
}

class LayoutDelegate(@JvmField val p: MeasurePass, @JvmField val q: LookaheadPass?)

class J_2(@JvmField val v0: NodeChain, private val delegate: LayoutDelegate) {
    @JvmField
    var modifier: Any? = null

    fun u(): LayoutDelegate = delegate

    fun C0(merged: Any?) {
        modifier = merged
    }
}
