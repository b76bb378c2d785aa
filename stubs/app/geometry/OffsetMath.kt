// Adapter: app.geometry.OffsetMath, Compose's Offset operators on packed offsets (x in the high 32 bits, y in the
// low, as float bit patterns): minus, plus, scale (times) and distance (getDistance).
package app.geometry

import kotlin.math.sqrt

object OffsetMath {
    private fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())

    private fun y(offset: Long) = Float.fromBits((offset and 0xffffffffL).toInt())

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    @JvmStatic
    fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

    @JvmStatic
    fun scale(factor: Float, offset: Long): Long = pack(x(offset) * factor, y(offset) * factor)

    @JvmStatic
    fun distance(offset: Long): Float = sqrt(x(offset) * x(offset) + y(offset) * y(offset))
}
