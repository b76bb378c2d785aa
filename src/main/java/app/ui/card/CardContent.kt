/*
 * Builds the inner row of a card in one of four layouts and runs the whole body inside
 * runComposable with the composer it is handed. Each text style is fetched through
 * currentComposer. Variants 0 and 1 stretch the row to full width, while variant 2 and every other
 * value wrap their content. The label colour comes from the text style, from textColor, or from a
 * fixed palette token, depending on the variant.
 */
package app.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import runtime.runComposable

// Card body: an optional icon followed by a single-line centered label.
// The variant selects padding, spacing, text style and text color.
class CardContent(
    val icon: Painter?,
    val text: String,
    val iconSize: Dp,
    val textColor: Color,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Variants 0 and 1 use dimensionUpperV horizontal and dimensionUpperP vertical padding.
        // The wrapping variants use dimensionUpperP horizontally.
        runComposable(composer) { when (variant) {
            // Variant 0 sets no label colour, so the label takes its colour from
            // primaryButtonStyle and only the icon receives textColor.
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionTokens.dimensionUpperV.dp, vertical = DimensionTokens.dimensionUpperP.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When an icon is present it reuses the label as its content description. Its
                // spacer sits inside this let, so a missing icon leaves no leading gap before the
                // label.
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = text,
                        modifier = Modifier.size(iconSize),
                        tint = textColor
                    )
                    // dimensionUpperN is the gap between icon and label in variants 0, 1 and 2.
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperN.dp))
                }
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ButtonStyles.primaryButtonStyle(currentComposer)
                )
            }

            // Variant 1 keeps the padding and style of variant 0 but also passes textColor to the
            // label, so icon and label share one colour.
            1 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionTokens.dimensionUpperV.dp, vertical = DimensionTokens.dimensionUpperP.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = text,
                        modifier = Modifier.size(iconSize),
                        tint = textColor
                    )
                }
                // The spacer is added only together with an icon, matching the other variants.
                if (icon != null && text != null) {
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperN.dp))
                }
                if (text != null) {
                    Text(
                        text = text,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ButtonStyles.primaryButtonStyle(currentComposer)
                    )
                }
            }

            // Variant 2 uses dimensionUpperP horizontal and dimensionUpperN vertical padding and
            // switches to textButtonStyle, again leaving the label colour to the style.
            2 -> Row(
                modifier = Modifier
                    .padding(horizontal = DimensionTokens.dimensionUpperP.dp, vertical = DimensionTokens.dimensionUpperN.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = text,
                        modifier = Modifier.size(iconSize),
                        tint = textColor
                    )
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperN.dp))
                }
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ButtonStyles.textButtonStyle(currentComposer)
                )
            }

            else -> Row(
                modifier = Modifier
                    .padding(horizontal = DimensionTokens.dimensionUpperP.dp, vertical = DimensionTokens.dimensionUpperM.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any variant other than 0, 1 or 2 lands here, where the vertical padding and the
                // icon spacer both use dimensionUpperM instead of dimensionUpperN.
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = text,
                        modifier = Modifier.size(iconSize),
                        tint = textColor
                    )
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperM.dp))
                }
                // This label ignores textColor and is always drawn in ColorTokens.paletteColorT,
                // converted with toULong to build the Color. The icon above still uses textColor.
                Text(
                    text = text,
                    color = Color(ColorTokens.paletteColorT.toULong()),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ButtonStyles.textButtonStyle(currentComposer)
                )
            }
        }
    } }
}
