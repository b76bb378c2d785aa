/*
 * Draws a Material text button holding a row with an optional icon and a label that share one
 * tint, written as a restartable composable. The body runs inside a restart group, and the group's
 * end registers a lambda that calls the function again with the same arguments, so the runtime can
 * redraw just this button.
 */
package textbuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.ui.DimensionTokens
import runtime.RecomposeFlags
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The app's text button with [text] (and [icon] when given) in [color] that runs [onClick]; [defaultBits] bit i set
 *  means argument i takes its default (no modifier or icon, the theme's icon size, accent colour, enabled). */
fun AppTextButton(
    text: String, onClick: () -> Unit, modifier: Modifier?, icon: Painter?, iconSize: Float, color: Long, enabled: Boolean,
    composer: Composer, changed: Int, defaultBits: Int,
) {
    val c = composer.startRestartGroup(1874262310)
    runComposable(c) {
        // With defaultBits 40 (8 plus 32), the icon is skipped and the label takes the accent
        // colour; otherwise color's bits are reused as a packed Compose Color.
        val tint = if (defaultBits and 32 != 0) AppColors.accent() else Color(color.toULong())
        // A null modifier also falls back to Modifier, even when its bit is clear.
        TextButton(onClick = onClick, modifier = if (defaultBits and 4 != 0 || modifier == null) Modifier else modifier,
            enabled = defaultBits and 64 != 0 || enabled) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing), verticalAlignment = Alignment.CenterVertically) {
                if (defaultBits and 8 == 0 && icon != null) {
                    Icon(icon, null, Modifier.size(if (defaultBits and 16 != 0) DimensionTokens.iconSize.dp else iconSize.dp), tint)
                }
                Text(text, color = tint, style = TextStyles.iconButtonSecondaryStyle())
            }
        }
    }
    c.endRestartGroup()?.updateScope { c1, _ ->
        AppTextButton(text, onClick, modifier, icon, iconSize, color, enabled, c1, RecomposeFlags.updateChangedFlags(changed or 1), defaultBits)
    }
}
