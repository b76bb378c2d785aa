/*
 * Draws a pill-shaped chip through CardButtonBody inside a restart group, and the chip is always
 * enabled. When selected, it is filled with the colour and shows white content with no border.
 * When not selected, it is transparent, and its content and one-dp border take the colour.
 */
package tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui.card.CardButtonBody
import app.ui.card.CardChip
import runtime.runComposable

/** A tab chip: filled with the colour when selected, outlined in it otherwise. */
object TabComposables {
    @JvmStatic
    fun Tab(
        text: String, onClick: () -> Unit, modifier: Modifier, icon: Painter?, iconSize: Float, selectedColor: Long,
        isSelected: Boolean, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-409235128)
        // The Long holds the colour's raw bits, which are read as an unsigned value to build the
        // Color.
        val color = Color(selectedColor.toULong())
        runComposable(c) {
            CardButtonBody(2, text, onClick, modifier, icon, iconSize, if (isSelected) color else Color.Transparent,
                if (isSelected) Color.White else color, true, RoundedCornerShape(50), 0.dp,
                if (isSelected) null else BorderStroke(1.dp, color))
        }
        // CardChip receives the original arguments so that the scope can draw the chip again.
        c.endRestartGroup()?.updateScope(CardChip(text, onClick, modifier, icon, iconSize, selectedColor, isSelected, changed))
    }
}
