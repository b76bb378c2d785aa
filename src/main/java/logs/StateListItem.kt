/*
 * Renders a whole list of choices as one lazy-list item: a column of tappable text rows. The row
 * equal to a shared state value is coloured as selected.
 */
package logs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ValueState
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** A selection list's entries: tapping one stores it in [state] and hands it to [onSelect]; the stored one is marked. */
class StateListItem(
    private val state: ValueState,
    private val entries: List<*>?,
    private val onSelect: Any?,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Column {
                // A null [entries] draws nothing. Rows are compared by equals, so with "A", "B",
                // "A" tapping either "A" colours both.
                entries.orEmpty().forEach { entry ->
                    Text(
                        entry.toString(),
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The state is set before [onSelect] runs. A non-null [onSelect] must
                            // be a one-argument function, or the cast throws.
                            state.value = entry
                            (onSelect as Function1<Any?, Any?>?)?.invoke(entry)
                        }.padding(vertical = Dimens.lineSpacing),
                        style = TextStyles.bodyStyle(),
                        color = if (state.value == entry) AppColors.accent() else AppColors.textPrimary(),
                    )
                }
            }
        }
    }
}
