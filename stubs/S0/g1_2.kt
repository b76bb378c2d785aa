// Adapter: S0.g1_2.b, androidx.compose.material3's Icon(imageVector, contentDescription, modifier, tint) as the
// lowered code calls it (mask bit 2 set = modifier defaults, bit 3 set = tint defaults to LocalContentColor).
package S0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.runComposable

object g1_2 {
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, mask: Int,
    ) = runComposable(composer) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (mask and 4 != 0) Modifier else modifier ?: Modifier,
            tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}
