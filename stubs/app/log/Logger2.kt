// Stands in for a shrunk int comparison helper (Intrinsics.compare).
package app.log

object Logger2 {
    @JvmStatic
    fun compare(first: Int, second: Int): Int = Integer.compare(first, second)
}
