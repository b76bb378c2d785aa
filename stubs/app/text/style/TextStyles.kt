// Stand-ins for Compose ui-text's internal text style pieces under the names app.text.style uses: TextDrawStyle is
// TextForegroundStyle (a brush or color with its alpha), LineHeightAlignment and LineHeightTrim are
// LineHeightStyle.Alignment (top ratio; Default is Proportional, -1) and LineHeightStyle.Trim (its flag bits).
package app.text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface TextDrawStyle {
    val alpha: Float
    val brush: Brush?
    val spacing: Color
}

@JvmInline
value class LineHeightAlignment(val topRatio: Float) {
    companion object {
        val Default = LineHeightAlignment(-1f)
    }
}

@JvmInline
value class LineHeightTrim(val value: Int)
