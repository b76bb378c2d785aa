// Adapter: o5.i.f, androidx.compose.ui.text.font's Font(resId, weight) for a font resource.
package o5

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object i {
    @JvmStatic
    fun f(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
