// Adapter: arrange.EdgeInsets, androidx.compose.foundation.layout.WindowInsets under a renamed name.
package arrange

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias EdgeInsets = WindowInsets

/** WindowInsets.getLeft */
fun EdgeInsets.leftOf(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)
