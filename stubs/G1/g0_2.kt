// Adapter: G1.g0_2, a shrunk placement block of androidx.compose.ui.layout: places [placeable] at the origin.
package G1

import androidx.compose.ui.layout.Placeable

class g0_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
