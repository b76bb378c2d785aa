/*
 * Wraps CardButtonBody in a restart group and fills in defaulted arguments from bit flags before
 * drawing. It then registers CardPanel to redraw the card with the caller's arguments.
 */
package panels

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.ui.DimensionTokens
import app.ui.card.CardButtonBody
import app.ui.card.CardPanel
import runtime.runComposable

/** A clickable card panel on the given colour: the label (and optional icon), [cornerRadius] and [elevation] in dp. */
object CardComposables {
    /**
     * Bits of defaultBits mark defaulted arguments: 1 the modifier, 8 the icon, 16 iconSize, 256
     * enabled. With 17 the card uses a plain Modifier and DimensionTokens.iconSize; with bit 256
     * set it is enabled whatever [enabled] says.
     */
    @JvmStatic
    fun ClickableCard(
        modifier: Modifier, text: String, onClick: () -> Unit, icon: Painter?, iconSize: Float, buttonColor: Long,
        cornerRadius: Float, elevation: Float, enabled: Boolean, composer: Composer, changed: Int, defaultBits: Int,
    ) {
        val c = composer.startRestartGroup(702361587)
        val mod = if (defaultBits and 1 != 0) Modifier else modifier
        val size = if (defaultBits and 16 != 0) DimensionTokens.iconSize else iconSize
        runComposable(c) {
            // buttonColor holds a packed colour, and its bits are taken as the Color's ULong
            // value.
            CardButtonBody(3, text, onClick, mod, if (defaultBits and 8 != 0) null else icon, size,
                Color(buttonColor.toULong()), LocalContentColor.current, defaultBits and 256 != 0 || enabled,
                RoundedCornerShape(cornerRadius.dp), elevation.dp, null)
        }
        // endRestartGroup returns a scope only when one is needed. CardPanel then gets the
        // caller's own arguments and flags, not the defaulted values.
        c.endRestartGroup()?.updateScope(CardPanel(modifier, text, onClick, icon, iconSize, buttonColor, cornerRadius, elevation,
            enabled, changed, defaultBits))
    }
}
