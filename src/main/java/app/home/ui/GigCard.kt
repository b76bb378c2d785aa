/*
 * Draws a tappable gig card inside a column: a thumbnail, a title line, a chip with a count and a
 * score out of 100, and a progress bar, with a round icon button pinned to the top end corner. The
 * outer Box stacks two children, the padded content Row and the corner button, so the button draws
 * over the card. Taps on the card run onClick, while taps on the button build a ContextAction from
 * context and 10 and invoke it. Colours and text styles come from AppColors and AppTypography, and
 * spacing comes from Dimens.
 */
package app.home.ui

import app.ui.compose.NavigationAction as ContextAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import components.GigThumbnail
import theme.AppColors
import theme.AppTypography
import theme.Dimens

/**
 * Content of the gig card: gig details with a progress bar, and a leaderboard button in the top end corner.
 */
@Composable
fun ColumnScope.GigCardContent(
    onClick: () -> Unit,
    title: String,
    subtitle: String?,
    count: Int,
    score: Int,
    progress: Float,
    context: Context,
) {
    // The clickable sits on the full-width Box, so a tap anywhere on the card outside the corner
    // button runs onClick.
    Box(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
        Row(
            modifier = Modifier.padding(horizontal = Dimens.cardPaddingHorizontal, vertical = Dimens.cardPaddingVertical),
            horizontalArrangement = Arrangement.spacedBy(Dimens.cardPaddingVertical),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the thumbnail receives title; the text lines below are built from subtitle.
            GigThumbnail(title, subtitle = subtitle)
            Column {
                // Formats a string resource with subtitle, and passes an empty string when
                // subtitle is null so the format argument is never null.
                Text(
                    stringResource(2131887390, subtitle ?: ""),
                    modifier = Modifier.padding(end = Dimens.titleEndPadding),
                    color = AppColors.textPrimary(),
                    style = AppTypography.cardTitle(),
                )
                Spacer(modifier = Modifier.height(Dimens.cardPaddingHorizontal))
                // In this chip, clip comes before background so the fill takes the rounded shape,
                // and padding comes after it so the two texts are inset inside the fill.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(Dimens.chipCornerRadius))
                        .background(AppColors.chipBackground())
                        .padding(horizontal = Dimens.chipPaddingHorizontal, vertical = Dimens.chipPaddingVertical),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.cardPaddingHorizontal),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(2131886742, count),
                        color = AppColors.textPrimary(),
                        style = AppTypography.statLabel(),
                    )
                    // The score renders as a plain fraction of 100, so a score of 72 reads 72/100.
                    Text(
                        "$score/100",
                        color = AppColors.textSecondary(),
                        style = AppTypography.statValue(),
                    )
                }
                Spacer(modifier = Modifier.height(Dimens.chipPaddingHorizontal))
                // Progress track with the filled part on top of it
                Box(
                    modifier = Modifier
                        .padding(end = Dimens.chipPaddingVertical)
                        .fillMaxWidth()
                        .height(Dimens.chipPaddingVertical)
                        .clip(RoundedCornerShape(Dimens.progressCornerRadius))
                        .background(AppColors.progressTrack())
                ) {
                    // The filled part uses fillMaxWidth(progress) to take that fraction of the
                    // track's width, so a progress of 0.4 fills 40% of it from the start edge. It
                    // shares the track's height and corner radius so that it sits flush inside the
                    // track.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progress)
                            .height(Dimens.chipPaddingVertical)
                            .clip(RoundedCornerShape(Dimens.progressCornerRadius))
                            .background(AppColors.progressIndicator())
                    )
                }
            }
        }
        // This Box is declared after the Row, so it draws on top and receives touches first.
        // align(TopEnd) pins it to the corner, and because padding is applied before size, the
        // padding offsets the circle from the edges instead of shrinking it.
        Box(
            modifier = Modifier
                .padding(top = Dimens.chipPaddingHorizontal, end = Dimens.chipPaddingHorizontal)
                .align(Alignment.TopEnd)
                .size(Dimens.leaderboardButtonSize)
                .clip(CircleShape)
                .background(AppColors.leaderboardBackground())
                .clickable { ContextAction(context, 10)() },
            contentAlignment = Alignment.Center,
        ) {
            // The Box's contentAlignment centres the icon in the circle, and the description
            // string is what accessibility services read.
            Icon(
                painterResource(2131165934),
                "Leaderboard",
                modifier = Modifier.size(Dimens.leaderboardIconSize),
                tint = AppColors.leaderboardTint(),
            )
        }
    }
}
