/*
 * Erases the strip of an outlined field's border where the floating label sits, so the label
 * appears to cut into the outline.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** An outlined text field's container: clears the gap in the outline where the floating label (of [labelSize]) sits. */
class ContainerDrawer(
    private val kind: Int,
    private val labelSize: () -> Any?,
    private val padding: PaddingValues,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Nothing is cleared until the label has a measured Size.
        val size = labelSize() as? Size ?: return
        // A zero width means there is no label to make room for.
        if (size.width <= 0f) return
        with(scope) {
            val inner = 4.dp.toPx()
            // With a 16dp start padding at density 2, left is 32 - 8 = 24px, and a 100px label
            // clears a rect 116px wide.
            val left = padding.calculateLeftPadding(layoutDirection).toPx() - inner
            // The rect is centred on the container's top edge at y = 0, and Clear erases the
            // outline pixels beneath it.
            scope.drawRect(
                Color.Transparent,
                Offset(left, -size.height / 2),
                Size(size.width + 2 * inner, size.height),
                blendMode = BlendMode.Clear,
            )
        }
    }
}
