// Stand-ins for Compose's window-insets ruler internals under their shrunk names (internal in compose-ui): j0_2 the
// owner's layout pass (f0 its insets state: X the ruler groups, Y the display-cutout rects, Z their rulers),
// r_2 the insets layout (f its ruler groups by key), x0_2 a ruler key (c/d its start/end rulers), y0_2 a group of
// insets values (b visible, h/i current start/end, f/g source, j/k target), q_2 a set of four rulers.
package G1

class ScatterSet<T> {
    @JvmField
    val items: MutableList<T> = ArrayList()

    fun h(): Int = items.size
}

class StateList {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var b: Int = 0

    fun h(): Boolean = b > 0
}

class InsetsState {
    @JvmField
    val X = ScatterSet<Any?>()

    @JvmField
    val Y = StateList()

    @JvmField
    val Z: MutableList<Any?> = ArrayList()
}

class j0_2 {
    @JvmField
    val f0 = InsetsState()
}

class GroupMap {
    private val groups = HashMap<Any?, Any?>()

    fun g(key: Any?): Any? = groups[key]

    fun put(key: Any?, group: Any?) {
        groups[key] = group
    }
}

class r_2 {
    @JvmField
    val f = GroupMap()
}

class x0_2(@JvmField val c: Any?, @JvmField val d: Any?)

class y0_2(
    @JvmField val b: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val f: Any?, @JvmField val g: Any?,
    @JvmField val h: Any?, @JvmField val i: Any?,
    @JvmField val j: Any?, @JvmField val k: Any?,
)

class q_2(private val left: Any?, private val top: Any?, private val right: Any?, private val bottom: Any?) {
    fun b(): Any? = left

    fun d(): Any? = top

    fun c(): Any? = right

    fun a(): Any? = bottom
}
