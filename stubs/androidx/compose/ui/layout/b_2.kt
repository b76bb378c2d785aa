// Stand-in for compose-ui's window-insets rulers (internal): b the ruler keys, a(scope, ruler, value, w, h) sets
// a ruler of the placement scope from an insets value within the given size.
package androidx.compose.ui.layout

object b_2 {
    @JvmField
    val b: List<Any?> = ArrayList()

    @JvmStatic
    fun a(scope: I1.O_2, ruler: Any?, insets: Any?, width: Int, height: Int) {
        scope.rulers[ruler] = insets
        scope.rulerSize = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}
