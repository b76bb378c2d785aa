// Adapter: Compose text's FontWeight (Weight; value is weight, NORMAL is Normal), GenericFontFamily (GenericFamily),
// FontStyle compared as its Int value (FontStyles.isSame); TypefaceFactory stands in for Compose's internal
// PlatformTypefaces.
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

typealias Weight = FontWeight

typealias GenericFamily = GenericFontFamily

val FontWeight.value: Int
    get() = weight

val FontWeight.Companion.NORMAL: FontWeight
    get() = Normal

object FontStyles {
    @JvmStatic
    fun isSame(style: Int, other: Int): Boolean = style == other
}

interface TypefaceFactory {
    fun createDefault(fontStyle: Int, fontWeight: FontWeight): Typeface?

    fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface?
}
