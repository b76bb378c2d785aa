/*
 * Draws a fixed-size rounded placeholder tile with the title's first character, upper-cased, in
 * its centre.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.AppColors
import theme.AppTypography
import theme.Dimens

/** A gig's thumbnail: the first letter of its [title] on a rounded tile; [subtitle] is its description. */
@Composable
fun GigThumbnail(title: String, subtitle: String?) {
    // The tile's size comes from the leaderboard button dimension, and the clip rounds the
    // background before it is painted.
    Box(
        Modifier.size(Dimens.leaderboardButtonSize).clip(RoundedCornerShape(Dimens.imageCornerRadius))
            .background(AppColors.placeholderBackground()),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) on an empty title gives an empty string, which leaves the tile blank.
        Text(title.take(1).uppercase(), color = AppColors.textPrimary(), style = AppTypography.cardTitle())
    }
}
