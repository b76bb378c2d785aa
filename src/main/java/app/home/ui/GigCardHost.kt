/*
 * Holds every argument of a GigCard call so that Compose can invoke it later with a Composer and
 * flags, which re-runs GigCard with the same values.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.runComposable

// Re-runs the gig card on recomposition.
class GigCardHost(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val count: Int,
    private val score: Int,
    private val progress: Float,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Requires a non-null composer; a null one throws NullPointerException.
        runComposable(composer!!) { GigCard(modifier, title, subtitle, count, score, progress, onClick) }
    }
}
