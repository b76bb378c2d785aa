package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.ListItemPlaceholder

/** The home rows' item still loading. */
object Logger2 {
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = { ListItemPlaceholder(it) }
}
