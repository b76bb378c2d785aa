package leaderboard.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

internal class LazyListContent(
    private val itemsProvider: LazyPagingItems<*>,
    private val variant: Int,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(content: LazyListScope) {
        when (variant) {
            0 -> {
                content.item(content = CompressionTarget.leadingItem)

                val itemList = itemsProvider.itemCount
                content.items(itemList, itemContent = LeaderboardItems(itemsProvider, 0).content)

                val wrapper = itemsProvider.loadState
                if (wrapper.append is LoadState.Loading) {
                    content.item(content = CompressionTarget.loadingItem)
                }

                content.item(content = CompressionTarget.trailingItem)
            }
            else -> {
                val itemList = itemsProvider.itemCount
                content.items(itemList, itemContent = LeaderboardItems(itemsProvider, 1).content)
            }
        }
    }
}
