package app.home.ui

import androidx.compose.foundation.lazy.LazyListScope

// Fills the row with two placeholder items.
object EmptyLazyRowContent : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Always two items, each drawn by the shared placeholder item content.
        lazyListScope.items(2, itemContent = Logger2.placeholderItem)
    }
}
