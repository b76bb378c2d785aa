/*
 * A lazy-list item that shows title-style text: the given title, or state's value as a string when
 * the title is null, or an empty string when both are null.
 */
package shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.ValueState
import runtime.runComposable
import theme.TextStyles

/** A selection list's title item: [title], else the text [state] holds. */
class StateTextItem(@Suppress("unused") private val kind: Int, private val state: ValueState, private val title: String?) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        runComposable(composer) { Text(title ?: state.value?.toString().orEmpty(), style = TextStyles.titleStyle()) }
    }
}
