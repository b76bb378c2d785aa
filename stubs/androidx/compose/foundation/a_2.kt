// Adapter: androidx.compose.foundation.a_2, R8's merged holder of the background and clickable modifiers
// (colours as packed longs; `mask` is the decompiled default-arguments mask).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** Modifier.background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick): mask bit 0 = enabled takes its default (true) */
    @JvmStatic
    fun e(mask: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = onClick)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) as clickable$default: mask bit 0 = enabled
     *  defaults to true, bit 1 = no click label */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        ) { onClick.invoke() }
}
