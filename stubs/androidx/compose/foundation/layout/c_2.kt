// Adapter: androidx.compose.foundation.layout.c_2, R8's name of the layout size modifiers (SizeKt), with Dp as Float.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height(dp) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(dp) */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(dp) */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    // The same with Dp values (the app's theme.Dimens)
    @JvmStatic
    fun d(modifier: Modifier, height: androidx.compose.ui.unit.Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun k(modifier: Modifier, size: androidx.compose.ui.unit.Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun o(modifier: Modifier, width: androidx.compose.ui.unit.Dp): Modifier = modifier.width(width)
}
