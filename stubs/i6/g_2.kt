// Stands in for i6.g_2, an R8-merged holder: y is Kotlin's Char.titlecase(); d packs an Offset (x high, y low bits).
package i6

object g_2 {
    @JvmStatic
    fun y(char: Char): String = char.titlecase()

    @JvmStatic
    fun d(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
