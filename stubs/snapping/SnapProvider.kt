// Stands in for Compose foundation's SnapLayoutInfoProvider / SnapPosition / snap defaults.
package snapping

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface SnapProvider {
    fun computeScrollDelta(velocity: Float, decayOffset: Float): Float
    fun computeOffset(velocity: Float): Float
}

fun interface SnapPosition {
    fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int): Float
}

object SnapDefaults {
    /** Below this fling velocity no direction is chosen (Compose's MinFlingVelocityDp). */
    val MIN_VELOCITY: Dp = 400.dp
}
