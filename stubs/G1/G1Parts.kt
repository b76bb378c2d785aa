// Stand-ins for Compose's SubcomposeLayout internals under their shrunk names (internal in compose-ui): D_2 a
// subcomposition's node state (g = active, c its composition (m = dispose), d = force recompose), q0_2 the
// SubcomposeLayoutState whose a() is its state with the root node (a), the child count last seen (e0) and the
// node states (f).
package G1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Composition(private val onDispose: () -> Unit) {
    fun m() = onDispose()
}

class D_2(@JvmField val c: Composition?) {
    @JvmField
    val g: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    var d: Boolean = false
}

class StateMap {
    private val values = LinkedHashMap<Any?, Any?>()

    fun put(key: Any?, value: Any?) {
        values[key] = value
    }

    fun forEachValue(action: (Any?) -> Unit) {
        values.values.forEach(action)
    }
}

/** The subcomposition's root layout node: r() its children, X its lookahead root, remeasure requests. */
class RootNode(private val children: Y0.b_2) {
    @JvmField
    var X: Any? = null

    @JvmField
    var lookaheadRequested = false

    @JvmField
    var measureRequested = false

    fun r(): Y0.b_2 = children

    fun y(): Boolean = lookaheadRequested

    fun s0() {
        lookaheadRequested = true
    }

    fun B(): Boolean = measureRequested

    fun u0() {
        measureRequested = true
    }
}

class SubcomposeState(@JvmField val a: RootNode) {
    @JvmField
    var e0: Int = 0

    @JvmField
    val f = StateMap()
}

class q0_2(private val state: SubcomposeState) {
    fun a(): SubcomposeState = state
}
