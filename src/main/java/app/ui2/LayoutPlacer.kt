/*
 * Places measured items in a fixed order. Start and end items go at the origin. Center items go at
 * a computed x and at bottomY minus offsetY. Bottom items go at x 0 and at bottomY minus
 * startOffset, which counts as 0 when null. Trailing items are placed only when contentPadding is
 * present, at its left edge. Every y is measured up from bottomY by subtracting an offset.
 */
package app.ui2

import androidx.compose.ui.layout.SubcomposeMeasureScope
import arrange.EdgeInsets
import arrange.leftOf
import java.util.ArrayList
import layout.LaidOutItem
import layout.PlaceScope
import layout.place
import scaffold.ButtonPlacement

class LayoutPlacer(
    val startItems: ArrayList<LaidOutItem>,
    val endItems: ArrayList<LaidOutItem>,
    val centerItems: ArrayList<LaidOutItem>,
    val bottomItems: ArrayList<LaidOutItem>,
    val contentPadding: ButtonPlacement?,
    val containerWidth: Int,
    val containerHeight: Int,
    val alignment: EdgeInsets,
    val density: SubcomposeMeasureScope,
    val bottomY: Int,
    val offsetY: Int,
    val startOffset: Int?,
    val trailingItems: ArrayList<LaidOutItem>,
    val endOffset: Int?
) : Function1<PlaceScope, Unit> {
    override fun invoke(p1: PlaceScope) {
        for (index in startItems.indices) {
            p1.place(startItems[index], 0, 0)
        }
        for (index in endItems.indices) {
            p1.place(endItems[index], 0, 0)
        }
        val originY = bottomY
        for (index in centerItems.indices) {
            val centered = centerItems[index]
            // x is half of containerWidth minus containerHeight, plus the alignment's left inset
            // for the current layout direction; for example, width 400, height 100 and inset 16
            // give 166.
            val xPos = ((containerWidth - containerHeight) / 2) + alignment.leftOf(density, density.layoutDirection)
            val yPos = originY - offsetY
            p1.place(centered, xPos, yPos)
        }
        for (index in bottomItems.indices) {
            val bottomItem = bottomItems[index]
            val yPos = originY - (startOffset ?: 0)
            p1.place(bottomItem, 0, yPos)
        }
        if (contentPadding != null) {
            for (index in trailingItems.indices) {
                val trailing = trailingItems[index]
                val xPos = contentPadding.left
                // endOffset must be non-null whenever contentPadding is set and trailing items
                // exist, or the !! throws.
                val yPos = originY - endOffset!!
                p1.place(trailing, xPos, yPos)
            }
        }
    }

}
