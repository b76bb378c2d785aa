// Adapters: u0.n0_2 WindowInsets, u0.Z_2 PaddingValues (d = its left padding for a direction), u0.y_2(a, b)
// the union of two insets; androidx.compose.foundation.layout under R8's names.
package u0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

fun y_2(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)

class Z_2(@JvmField val padding: PaddingValues) {
    fun d(layoutDirection: LayoutDirection): Dp = padding.calculateLeftPadding(layoutDirection)
}
