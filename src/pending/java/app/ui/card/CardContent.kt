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
import androidx.compose.ui.unit.Dp
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens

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
        when (variant) {
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionTokens.paddingLarge, vertical = DimensionTokens.paddingMedium),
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
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperN))
                }
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ButtonStyles.labelStyle()
                )
            }

            1 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionTokens.paddingLarge, vertical = DimensionTokens.paddingMedium),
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
                if (icon != null && text != null) {
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperN))
                }
                if (text != null) {
                    Text(
                        text = text,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ButtonStyles.labelStyle()
                    )
                }
            }

            2 -> Row(
                modifier = Modifier
                    .padding(horizontal = DimensionTokens.paddingMedium, vertical = DimensionTokens.dimensionUpperN),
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
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperN))
                }
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ButtonStyles.smallLabelStyle()
                )
            }

            else -> Row(
                modifier = Modifier
                    .padding(horizontal = DimensionTokens.paddingMedium, vertical = DimensionTokens.dimensionUpperM),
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
                    Spacer(Modifier.width(DimensionTokens.dimensionUpperM))
                }
                Text(
                    text = text,
                    color = ColorTokens.secondaryTextColor(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ButtonStyles.smallLabelStyle()
                )
            }
        }
    }
}
