/*
 * Holds reusable composable lambdas for list slots and a card body. LazyListContent places
 * ITEM_HEADER before the rows, ITEM_LOADING while a page appends, and ITEM_SPACER last. ITEM_CARD
 * is a ColumnScope body, so it must be invoked inside a column-like container such as a Card.
 */
package leaderboard.ui

import android.support.v4.media.session.CardContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ui.DimensionTokens

internal class LeaderboardItemContent {
    companion object {
        /**
         * The header and the trailing spacer both take their height from
         * DimensionTokens.itemSpacerHeight, so the top and bottom gaps of the list stay equal.
         */
        val ITEM_HEADER: @Composable LazyItemScope.() -> Unit = {
            Spacer(
                modifier = Modifier.height(DimensionTokens.itemSpacerHeight.dp),
            )
        }

        val ITEM_LOADING: @Composable LazyItemScope.() -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }

        val ITEM_SPACER: @Composable LazyItemScope.() -> Unit = {
            Spacer(
                modifier = Modifier.height(DimensionTokens.itemSpacerHeight.dp),
            )
        }

        // Content of a Card: five placeholder entries
        val ITEM_CARD: @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = DimensionTokens.contentPadding.dp,
                        vertical = DimensionTokens.verticalPadding.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(DimensionTokens.contentPadding.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each repetition calls CardContent with null. The gap between the entries comes
                // from spacedBy(contentPadding) above, and the same token also sets the horizontal
                // padding.
                repeat(5) {
                    CardContent(null)
                }
            }
        }
    }
}
