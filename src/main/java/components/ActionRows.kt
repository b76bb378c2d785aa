/*
 * Groups a composable list row that fills the width, reacts to taps across its whole area and ends
 * in a right-pointing chevron.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import theme.AppColors
import theme.Dimens
import theme.TextStyles

object ActionRows {
    /** A tappable row: [icon], [text] and a chevron, padded by [horizontalPadding] and [verticalPadding]. */
    @Composable
    fun ActionRow(
        text: String,
        onClick: () -> Unit,
        icon: Painter,
        horizontalPadding: Dp,
        verticalPadding: Dp,
        modifier: Modifier = Modifier,
    ) {
        // clickable is applied before padding, so the tap area and ripple cover the padded space
        // as well as the content.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both icons have no content description, so accessibility services announce only the
            // text.
            Icon(icon, contentDescription = null, modifier = Modifier.size(Dimens.iconSize), tint = AppColors.iconDefault)
            // Weight 1 lets the text take all the width left after the two icons, which pushes the
            // chevron to the right edge.
            Text(text, modifier = Modifier.weight(1f), style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
            // The suppression silences the deprecation warning for this icon reference.
            @Suppress("DEPRECATION")
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.iconDefault)
        }
    }
}
