// Adapters: layout.*, renamed names of androidx.compose.foundation.layout (Arrangement, Row/Column/Box measure
// policies, the ColumnScope instance, PaddingValues) handing on to the real ones.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object Arrangements {
    @JvmField val verticalDefault: Arrangement.Vertical = Arrangement.Top
    @JvmField val horizontalDefault: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        u0.q_2.a(arrangement, alignment, composer, changed)
}

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        u0.n_2.d(alignment, propagateMinConstraints)
}

/** The foundation's ColumnScope instance (ColumnScopeInstance is internal to foundation-layout). */
object ColumnScopeImpl : ColumnScope by (Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance")
    .getField("INSTANCE").get(null) as ColumnScope) {
    /** Modifier.weight(1f, fill) */
    fun fillWeight(fill: Boolean): Modifier = Modifier.weight(1f, fill)

    /** Modifier.align(alignment) in a Column */
    @JvmName("alignIn")
    fun align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)
}

/** The foundation's BoxScope instance (BoxScopeInstance is internal to foundation-layout). */
object BoxScopeImpl : androidx.compose.foundation.layout.BoxScope by (Class.forName("androidx.compose.foundation.layout.BoxScopeInstance")
    .getField("INSTANCE").get(null) as androidx.compose.foundation.layout.BoxScope)
