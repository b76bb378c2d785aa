// The initial capacity a hash map needs for `size` entries: size * num / den + extra (RegexCache: n * 4 / 3 + 1).
package app.math

object SizeMath {
    @JvmStatic
    fun computeSize(size: Int, num: Int, den: Int, extra: Int): Int = size * num / den + extra
}
