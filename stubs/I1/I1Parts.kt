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

class LayoutDelegate(@JvmField val p: MeasurePass, @JvmField val q: LookaheadPass?) {
    @JvmField
    var placementInvalidated = false

    /** b(): asks for the node to be placed again. */
    fun b() {
        placementInvalidated = true
    }
}

class J_2(@JvmField val v0: NodeChain, private val delegate: LayoutDelegate) {
    @JvmField
    var modifier: Any? = null

    fun u(): LayoutDelegate = delegate

    fun C0(merged: Any?) {
        modifier = merged
    }
}

/** I1.H0_2: a weak reference to a text input listener (Y1.n_2). */
class H0_2(referent: Any?) : java.lang.ref.WeakReference<Any?>(referent)

/** I1.O_2: a rulers placement scope (a = rulers set, b/c its cached position/size, d its coordinator). */
class O_2(@JvmField val d: Coordinator) {
    @JvmField
    var a = false

    @JvmField
    var b: Long = 0L

    @JvmField
    var c: Long = 0L

    @JvmField
    val rulers = HashMap<Any?, Any?>()

    @JvmField
    var rulerSize: Long = 0L

    fun a(ruler: Any?, value: Int) {
        rulers[ruler] = value
    }
}

/** A layout coordinator: A0() its coordinates, C0() its layout node. */
class Coordinator(private val coordinates: Coordinates, private val node: J_2) {
    fun A0(): Coordinates = coordinates

    fun C0(): J_2 = node
}

/** Layout coordinates: A(offset) the position in the window of a local offset, o() the packed size. */
class Coordinates(@JvmField var positionInWindow: Long, @JvmField var size: Long) {
    fun A(offset: Long): Long = positionInWindow + offset

    fun o(): Long = size
}

/** The inner draw of a layout node: d() its packed size, b its draw context. */
class InnerDraw(@JvmField val b: drawscope.DrawContext) {
    fun d(): Long = b.size()
}

/**
 * I1.L_2: a layout node's content draw scope: a its inner draw, c0(dp) a Dp in pixels, a() draws the content.
 */
class L_2(
    @JvmField val a: InnerDraw,
    @JvmField val layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    private val density: Float,
    private val drawContent: () -> Unit,
) {
    fun c0(value: androidx.compose.ui.unit.Dp): Float = value.value * density

    fun a() = drawContent()
}
