// Adapters: layout.* names of androidx.compose.ui.layout as a scaffold's placement lambda uses them
// (a measured child, the placement scope, the subcompose measure scope), handing on to the real ones.
package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

typealias LaidOutItem = Placeable
typealias PlaceScope = Placeable.PlacementScope
/** PlacementScope's Placeable.place(x, y) with the child as an argument. */
fun PlaceScope.place(item: LaidOutItem, x: Int, y: Int) = item.place(x, y)
