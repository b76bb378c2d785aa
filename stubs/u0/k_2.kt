// Adapters: u0.*, obfuscated names of androidx.compose.foundation.layout (Arrangement, Column/Box measure
// policies, Spacer), handing on to the real functions.
package u0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** `u0.k_2`: Arrangement */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /** Arrangement.SpaceBetween */
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.spacedBy(space, alignment) */
    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

    /** Arrangement.spacedBy(space) with a Dp */
    @JvmStatic
    fun g(space: androidx.compose.ui.unit.Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

    /** Arrangement.spacedBy(space, alignment) with a Dp */
    @JvmStatic
    fun h(space: androidx.compose.ui.unit.Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space, alignment)
}
