/*
 * Turns a paged collection into lazy-list rows, each showing one item as text.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A paged list's rows: one text row per loaded item. */
class PagedItemsContent(
    private val kind: Int,
    private val items: t3.b_2<*>,
    private val state: LazyListState,
) : (LazyListScope) -> Unit {
    /**
     * The list calls this to declare its items, and it is run again whenever the list rebuilds its
     * content.
     */
    override fun invoke(scope: LazyListScope) {
        // The list gets items.c() rows, and row index shows the text of items.b(index), or nothing
        // when that is null.
        scope.items(items.c()) { index ->
            Text(items.b(index)?.toString().orEmpty(), Modifier.fillMaxWidth().padding(vertical = 8.dp))
        }
    }
}
