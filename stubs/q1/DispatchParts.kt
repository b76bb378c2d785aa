// Stand-ins for compose-ui graphics internals under their shrunk names: G_2 a graphics layer scope (i0 its packed
// size; e/f/n set scaleX/scaleY/transformOrigin), J_2 a shape whose a(size, direction, density) gives its outline.
package q1

class G_2 {
    @JvmField
    var i0: Long = 0L

    @JvmField
    var scaleX = 1f

    @JvmField
    var scaleY = 1f

    @JvmField
    var transformOrigin: Long = 0L

    fun e(value: Float) {
        scaleX = value
    }

    fun f(value: Float) {
        scaleY = value
    }

    fun n(value: Long) {
        transformOrigin = value
    }
}

fun interface J_2 {
    fun a(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: Any?): Any?
}
