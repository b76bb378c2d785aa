// Stands in for Compose's draw transform owner under a shrunk name: p() its transform, whose k(l, t, r, b, op)
// clips the canvas (op 0 = ClipOp.Difference, otherwise Intersect).
package gb

import android.graphics.Canvas

class q_2(@JvmField val canvas: Canvas) {
    fun p(): Transform = Transform(canvas)

    class Transform(private val canvas: Canvas) {
        fun k(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
            if (op == 0) canvas.clipOutRect(left, top, right, bottom) else canvas.clipRect(left, top, right, bottom)
        }
    }
}
