/*
 * Supplies lazy list item content that shows the same placeholder card whatever index it receives.
 */
package app.gigs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import placeholders.GigPlaceholderCard

val gigsItemsContent: @Composable LazyItemScope.(Int) -> Unit = {
    GigPlaceholderCard()
}
