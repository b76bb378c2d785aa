/*
 * Stores a gig, a modifier, the changed flags and an index so that Compose can re-invoke one of
 * two gig composables with the same arguments.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renlaro.app.core.data.model.response.Gig
import runtime.RecomposeFlags
import shared.MainThreadLooper
import widgets.Assertions

// Re-runs one of the two gig composables on recomposition, chosen by index.
class GigRowContent(
    private val gig: Gig,
    private val modifier: Modifier,
    private val changed: Int,
    private val index: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Index 0 selects MainThreadLooper.GigTile, and any other value, including a negative one,
        // selects Assertions.GigRow.
        when (index) {
            // Both branches OR 1 into changed before passing it through
            // RecomposeFlags.updateChangedFlags.
            0 -> MainThreadLooper.GigTile(gig, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            else -> Assertions.GigRow(gig, modifier, composer, RecomposeFlags.updateChangedFlags(changed or 1))
        }
    }
}
