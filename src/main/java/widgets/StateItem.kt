/*
 * Renders a selection list's current value as a lazy-list item. The value's text is shown in the
 * secondary color, and a null value gives an empty string.
 */
package widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.ValueState
import runtime.runComposable
import theme.AppColors
import theme.TextStyles

/** A selection list's current value: the text [state] holds. */
class StateItem(private val state: ValueState, @Suppress("unused") private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(state.value?.toString().orEmpty(), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
        }
    }
}
