// Adapter: app.ui2.ImageComposable, material3's Icon(painter, contentDescription, modifier, tint) as lowered code
// calls it (with the Composer, the changed flags and the default-arguments mask: bit 2 set = default modifier).
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import runtime.runComposable

object ImageComposable {
    @JvmStatic
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, mask: Int,
    ) = runComposable(composer) {
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
