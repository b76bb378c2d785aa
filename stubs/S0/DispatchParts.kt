// Stand-ins for material3 internals under their shrunk names: B2_2 the selectable dates of a date picker,
// U2_2 a color producer (a() its packed color), l2_2.a the text field's label padding, Z1_2 the sheet's
// predictive-back scale factors.
package S0

import androidx.compose.ui.unit.dp

open class B2_2 {
    open fun isSelectableDate(utcTimeMillis: Long): Boolean = true

    open fun isSelectableYear(year: Int): Boolean = true
}

fun interface U2_2 {
    fun a(): Long
}

object l2_2 {
    val a = 4.dp
}

object Z1_2 {
    /** d(layer, progress): the horizontal scale for a back gesture's progress (shrinks by up to 48px). */
    @JvmStatic
    fun d(layer: q1.G_2, progress: Float): Float {
        val width = p1.e_2.d(layer.i0)
        return if (width.isNaN() || width == 0f) 1f else 1f - lerp(0f, kotlin.math.min(48f, width), progress) / width
    }

    /** e(layer, progress): the vertical scale for a back gesture's progress (shrinks by up to 24px). */
    @JvmStatic
    fun e(layer: q1.G_2, progress: Float): Float {
        val height = p1.e_2.b(layer.i0)
        return if (height.isNaN() || height == 0f) 1f else 1f - lerp(0f, kotlin.math.min(24f, height), progress) / height
    }

    private fun lerp(start: Float, stop: Float, fraction: Float) = start + (stop - start) * fraction
}
