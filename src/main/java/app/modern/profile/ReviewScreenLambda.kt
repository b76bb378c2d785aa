/*
 * Calls the stat card composable again with the arguments captured when this lambda was built. The
 * captured changed bits pass through updateChangedFlags, while the default mask passes unchanged;
 * the incoming changed argument is ignored. The file-level suppression allows the internal
 * updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.modern.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import stats.ReviewStatComposables

// Re-runs the stat card with its captured arguments on recomposition.
class ReviewScreenLambda(
    private val modifier: Modifier,
    private val painter: Painter,
    private val tint: Color?,
    private val count: Int,
    private val label: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changedDefault: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changed: Any?) {
        // OR-ing 1 sets the lowest bit, so a captured 0b0110 becomes 0b0111 before adjustment.
        val flags = updateChangedFlags(this.changed or 1)
        ReviewStatComposables.StatCard(
            modifier,
            painter,
            tint,
            count,
            label,
            onClick,
            composer as Composer,
            flags,
            changedDefault,
        )
    }
}
