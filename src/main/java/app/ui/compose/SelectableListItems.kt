package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.runComposable

/** The content type of a selectable list's item by index: the items' default content type, none. */
class ListIndexLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** One row of a selectable list: tapping it hands the item to [onSelect], then calls [onDone]. */
class SelectableListItem(
    private val items: List<*>,
    private val onSelect: (Any?) -> Any?,
    private val onDone: () -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        runComposable(composer) {
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { onSelect(item); onDone() }.padding(16.dp),
            )
        }
    }
}
