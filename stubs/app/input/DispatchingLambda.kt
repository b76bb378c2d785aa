// Stand-in for the placement block of foundation's LinksTextMeasurePolicy (R8 merged it into a multi-case lambda;
// only its kind 1 is reached), so app/input/LayoutMeasurePolicy compiles: when the policy's block says links are to
// be measured, each child is measured at the size its TextRangeLayoutModifier's policy gives and placed where it says.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val measurables: List<*>,
    @JvmField val policy: LayoutMeasurePolicy,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        if (policy.block.invoke() != true) return
        val links = measurables.map { item ->
            val measurable = item as Measurable
            val rangePolicy = (measurable.parentData as TextRangeLayoutModifier).measurePolicy
            val result = with(rangePolicy) { TextRangeLayoutMeasureScope().measure() }
            measurable.measure(Constraints.fixed(result.width, result.height)) to result.place
        }
        with(scope) { links.forEach { (placeable, place) -> placeable.place(place()) } }
    }
}
