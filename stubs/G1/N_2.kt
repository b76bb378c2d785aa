// Adapter: G1.N_2 is Compose's Measurable under its shrunk name; B(constraints) measures with packed Constraints.
package G1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

fun Measurable.B(constraints: Long): Placeable = measure(Constraints(constraints))
