/*
 * Holds four Long edges compared by value: equals checks all four fields, and hashCode folds their
 * hashes with the multiply-by-31 pattern, so equal instances hash alike.
 */
package app.ui2

class FourLongs(
    val left: Long,
    val top: Long,
    val right: Long,
    val bottom: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FourLongs) return false
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + right.hashCode()
        result = result * 31 + bottom.hashCode()
        return result
    }
}
