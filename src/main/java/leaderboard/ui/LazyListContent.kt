/*
 * Fills a LazyListScope from untyped paging items, using one of two layouts chosen by variant.
 */
package leaderboard.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemCount
import androidx.paging.compose.loadState

internal class LazyListContent(
    private val itemsProvider: LazyPagingItems<*>,
    private val variant: Int,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(content: LazyListScope) {
        // Variant 0 emits a header, one leaderboard row per item, a loading indicator only while
        // the next page is appending, and then a trailing spacer. Any other variant emits only gig
        // cards.
        when (variant) {
            0 -> {
                content.item(content = LeaderboardItemContent.ITEM_HEADER)

                val itemList = itemsProvider.itemCount
                content.items(itemList, itemContent = LeaderboardItems(itemsProvider, 0).content)

                val wrapper = itemsProvider.loadState
                // The append state tracks loading at the end of the list, so the spinner appears
                // below the existing rows and does not replace them.
                if (wrapper.append is LoadState.Loading) {
                    content.item(content = LeaderboardItemContent.ITEM_LOADING)
                }

                content.item(content = LeaderboardItemContent.ITEM_SPACER)
            }
            else -> {
                val itemList = itemsProvider.itemCount
                // Passing variant 1 makes LeaderboardItems draw each entry as a fixed-width gig
                // card.
                content.items(itemList, itemContent = LeaderboardItems(itemsProvider, 1).content)
            }
        }
    }
}
