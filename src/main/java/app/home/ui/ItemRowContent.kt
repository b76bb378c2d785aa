/*
 * Stores a b_2 item, a modifier, the changed flags and an index so that Compose can re-invoke one
 * of two item composables with the same arguments.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.RecomposeFlags
import shared.MainThreadLooper
import t3.b_2
import widgets.Assertions

// Re-runs one of the two item composables on recomposition, chosen by index.
class ItemRowContent(
    private val item: b_2<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val index: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Index 0 selects MainThreadLooper.ItemTile, and any other value selects
        // Assertions.ItemRow.
        when (index) {
            // Both branches OR 1 into changed before passing it through
            // RecomposeFlags.updateChangedFlags.
            0 -> MainThreadLooper.ItemTile(item, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            else -> Assertions.ItemRow(item, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1))
        }
    }
}
