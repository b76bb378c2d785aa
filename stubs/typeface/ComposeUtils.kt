// Stands in for Compose text's internal getAndroidTypefaceStyle(fontWeight, fontStyle): bold from weight 600,
// italic for font style 1.
package typeface

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object ComposeUtils {
    @JvmStatic
    fun toTypefaceStyle(fontStyle: Int, fontWeight: FontWeight): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = fontStyle == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
