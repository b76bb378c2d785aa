/*
 * Draws an outlined button by calling CardButtonBody inside a Compose restart group, with a
 * transparent fill and with the content and a one-dp border in the same colour. The colour arrives
 * as a Long, and its bits are read as an unsigned value to build the Color.
 */
package secondarybuttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.ui.DimensionTokens
import app.ui.card.CardButton
import app.ui.card.CardButtonBody
import runtime.runComposable
import theme.Dimens

/** The app's outlined button: the label (and optional icon) and the border in the given colour. */
object SecondaryButtonComposables {
    @JvmStatic
    fun SecondaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier, icon: Painter?, iconSize: Float, containerColor: Long,
        enabled: Boolean, composer: Composer, changed: Int, defaultBits: Int,
    ) {
        val c = composer.startRestartGroup(1040861418)
        // Each set bit of defaultBits swaps in a fallback: 4 gives the plain Modifier, 8 gives no
        // icon, 16 gives DimensionTokens.iconSize, and 64 forces the button on.
        val mod = if (defaultBits and 4 != 0) Modifier else modifier
        val size = if (defaultBits and 16 != 0) DimensionTokens.iconSize else iconSize
        val on = defaultBits and 64 != 0 || enabled
        val color = Color(containerColor.toULong())
        runComposable(c) {
            CardButtonBody(1, text, onClick, mod, if (defaultBits and 8 != 0) null else icon, size, Color.Transparent,
                color, on, RoundedCornerShape(Dimens.cornerRadius), 0.dp, BorderStroke(1.dp, color))
        }
        // CardButton receives the arguments as they were passed, together with defaultBits, rather
        // than the resolved values.
        c.endRestartGroup()?.updateScope(CardButton(text, onClick, modifier, icon, iconSize, containerColor, enabled, changed, defaultBits, 1))
    }
}
