package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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

/** The app's filled button with [text] (and [icon] when given) that runs [onClick]; [defaultBits] bit i set means
 *  argument i takes its default (accent colour, the theme's corner radius and icon size, no fixed height, enabled). */
fun PrimaryButton(
    modifier: Modifier?, text: String, onClick: () -> Unit, icon: Painter?, iconSize: Float, containerColor: Long,
    cornerRadius: Float, height: Float, enabled: Boolean, composer: Composer, changed: Int, defaultBits: Int,
) {
    val c = composer.startRestartGroup(-1196437905)
    runComposable(c) {
        Button(
            onClick = onClick,
            modifier = (if (defaultBits and 1 != 0 || modifier == null) Modifier else modifier)
                .then(if (defaultBits and 128 != 0) Modifier else Modifier.height(height.dp)),
            enabled = defaultBits and 256 != 0 || enabled,
            shape = RoundedCornerShape(if (defaultBits and 64 != 0) Dimens.cornerRadius else cornerRadius.dp),
            colors = ButtonDefaults.buttonColors(containerColor = if (defaultBits and 32 != 0) AppColors.accent() else Color(containerColor.toULong())),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing), verticalAlignment = Alignment.CenterVertically) {
                if (defaultBits and 8 == 0 && icon != null) {
                    Icon(icon, null, Modifier.size(if (defaultBits and 16 != 0) DimensionTokens.iconSize.dp else iconSize.dp))
                }
                Text(text, style = TextStyles.iconButtonPrimaryStyle())
            }
        }
    }
    c.endRestartGroup()?.updateScope { c1, _ ->
        PrimaryButton(modifier, text, onClick, icon, iconSize, containerColor, cornerRadius, height, enabled, c1, RecomposeFlags.updateChangedFlags(changed or 1), defaultBits)
    }
}
