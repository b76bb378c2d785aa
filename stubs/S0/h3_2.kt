// Adapter: S0.h3_2, androidx.compose.material3's Typography built from the nine styles the app sets, the rest
// left at Material's defaults; `mask` is the decompiled default-arguments mask over the 15 real parameters.
package S0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias h3_2 = Typography

fun h3_2(
    headlineLarge: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle,
    bodyLarge: TextStyle, bodyMedium: TextStyle, labelLarge: TextStyle, labelMedium: TextStyle, labelSmall: TextStyle,
    mask: Int,
): Typography {
    val d = Typography()
    fun pick(bit: Int, value: TextStyle, default: TextStyle) = if ((mask ushr bit) and 1 != 0) default else value
    return Typography(
        displayLarge = d.displayLarge, displayMedium = d.displayMedium, displaySmall = d.displaySmall,
        headlineLarge = pick(3, headlineLarge, d.headlineLarge),
        headlineMedium = pick(4, headlineMedium, d.headlineMedium),
        headlineSmall = pick(5, headlineSmall, d.headlineSmall),
        titleLarge = pick(6, titleLarge, d.titleLarge), titleMedium = d.titleMedium, titleSmall = d.titleSmall,
        bodyLarge = pick(9, bodyLarge, d.bodyLarge), bodyMedium = pick(10, bodyMedium, d.bodyMedium),
        bodySmall = d.bodySmall,
        labelLarge = pick(12, labelLarge, d.labelLarge), labelMedium = pick(13, labelMedium, d.labelMedium),
        labelSmall = pick(14, labelSmall, d.labelSmall),
    )
}
