// Adapter: S0.j1_2, androidx.compose.material3.ListItemDefaults; a(...) is R8's specialised colors(containerColor,
// headlineColor, trailingIconColor) with the default-arguments mask over the real nine colours (bit set = default).
package S0

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.runComposable

object j1_2 {
    @JvmField
    val a = ListItemDefaults

    @JvmStatic
    fun a(containerColor: Long, headlineColor: Long, trailingIconColor: Long, composer: Composer, mask: Int): ListItemColors =
        runComposable(composer) {
            val d = ListItemDefaults.colors()
            ListItemDefaults.colors(
                containerColor = if (mask and 1 != 0) d.containerColor else Color(containerColor.toULong()),
                headlineColor = if (mask and 2 != 0) d.headlineColor else Color(headlineColor.toULong()),
                trailingIconColor = if (mask and 32 != 0) d.trailingIconColor else Color(trailingIconColor.toULong()),
            )
        }
}
