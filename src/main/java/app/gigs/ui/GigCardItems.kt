/*
 * Holds composable lambdas for the gigs list: header and notice rows for lazy lists, the body for
 * one completed gig, and a shimmering skeleton for a card that is still loading. Each is a
 * top-level value, so every use shares one lambda instance. The skeleton mirrors a card layout,
 * with an image-sized block on the left and a stack of text-sized bars beside it, all drawn in the
 * placeholder color.
 */
package app.gigs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.renlaro.app.core.data.model.response.CompletedGig
import com.valentinilk.shimmer.shimmer
import gigsheader.GigsListHeader
import gigsnotice.GigsListNotice
import gigstatus.GigTaskStatusSection
import theme.AppColors
import theme.Dimens

/**
 * Shows a completed gig's status from its survey task, response and creation time.
 */
val completedGigContent: @Composable (CompletedGig) -> Unit = { completedGig ->
    GigTaskStatusSection(completedGig.surveyTask, completedGig.response, completedGig.createdAt)
}

val gigsListHeaderItem: @Composable LazyItemScope.() -> Unit = {
    GigsListHeader()
}

val gigsListNoticeItem: @Composable LazyItemScope.() -> Unit = {
    GigsListNotice()
}

// Shimmering placeholder shown inside a gig card while its data loads.
val gigCardShimmerContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.shimmer().padding(Dimens.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.cardItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image-sized 104dp square; clip comes before background, so the rectangular fill is drawn
        // with rounded corners.
        Spacer(
            Modifier
                .size(104.dp)
                .clip(RoundedCornerShape(Dimens.imageCornerRadius))
                .background(AppColors.placeholder, RectangleShape)
        )
        // Text-sized bars to the right of the image, separated by the line spacing.
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
            // Title bar fills the width the row leaves after the image and spacing, at 20dp high.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(AppColors.placeholder, RectangleShape)
            )
            // Two 16dp-high bars, 60dp and 80dp wide, spaced by the card padding rather than the
            // line spacing.
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.cardPadding)) {
                Spacer(Modifier.size(60.dp, 16.dp).background(AppColors.placeholder, RectangleShape))
                Spacer(Modifier.size(80.dp, 16.dp).background(AppColors.placeholder, RectangleShape))
            }
        }
    }
}
