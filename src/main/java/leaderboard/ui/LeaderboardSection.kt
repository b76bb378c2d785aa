/*
 * Chooses how a section shows its paging items from variant: a padded LazyColumn driven by
 * LazyListContent, a GigPager, or a GigList.
 */
package leaderboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemCount
import app.compose.ui.DimensionTokens
import featured.GigPager
import gigs.GigList

internal class LeaderboardSection(
    private val itemsProvider: LazyPagingItems<*>,
    private val variant: Int,
) {

    // Variant 0 is the content of a Card, the other variants are lazy list items
    val content: @Composable Any.() -> Unit = {
        when (variant) {
            // Variant 0 hands item layout to LazyListContent variant 0, so the column holds a
            // header, the rows, the append spinner and a footer spacer. The side padding and the
            // item spacing both use contentPadding.
            0 -> {
                val modifier = Modifier.padding(horizontal = DimensionTokens.contentPadding.dp)
                val spacing = Arrangement.spacedBy(DimensionTokens.contentPadding.dp)

                LazyColumn(
                    modifier = modifier,
                    verticalArrangement = spacing,
                    content = LazyListContent(itemsProvider, 0),
                )
            }
            1 -> {
                // The pager is left out when nothing is loaded, so an empty section takes no
                // space. For example, itemCount 0 draws nothing and itemCount 1 shows a one-page
                // pager.
                if (itemsProvider.itemCount > 0) {
                    val sectionModifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = DimensionTokens.sectionPadding.dp)
                    GigPager(itemsProvider, sectionModifier)
                }
            }
            else -> {
                // GigList has no item-count check and is drawn even when the list is empty.
                val rowModifier = Modifier.fillMaxWidth(1f)
                GigList(itemsProvider, rowModifier)
            }
        }
    }
}
