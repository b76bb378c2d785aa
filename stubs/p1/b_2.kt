// Adapter: p1.b_2, androidx.compose.ui.geometry's Offset boxed with its packed value (a) readable from Java; c is its
// getDistance and f its minus on packed offsets.
package p1

import app.geometry.OffsetMath

class b_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun c(offset: Long): Float = OffsetMath.distance(offset)

        @JvmStatic
        fun f(first: Long, second: Long): Long = OffsetMath.minus(first, second)
    }
}
