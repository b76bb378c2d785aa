// Adapter: p1.e_2, androidx.compose.ui.geometry's Size as a packed long (a); b/d read its height/width.
package p1

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}
