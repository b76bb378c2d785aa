package buttons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.ui.DimensionTokens
import app.ui.card.CardButtonBody
import runtime.RecomposeFlags
import runtime.runComposable
import theme.AppColors
import theme.Dimens

/** The app's filled button (ButtonComposables' body) with [text] (and [icon] when given) that runs [onClick];
 *  [defaultBits] bit i set means argument i takes its default (accent colour, the theme's corner radius and icon size,
 *  no fixed height, enabled). */
fun PrimaryButton(
    modifier: Modifier?, text: String, onClick: () -> Unit, icon: Painter?, iconSize: Float, containerColor: Long,
    cornerRadius: Float, height: Float, enabled: Boolean, composer: Composer, changed: Int, defaultBits: Int,
) {
    val c = composer.startRestartGroup(-1196437905)
    runComposable(c) {
        val mod = (if (defaultBits and 1 != 0 || modifier == null) Modifier else modifier)
            .then(if (defaultBits and 128 != 0) Modifier else Modifier.height(height.dp))
        CardButtonBody(0, text, onClick, mod, if (defaultBits and 8 != 0) null else icon,
            if (defaultBits and 16 != 0) DimensionTokens.iconSize else iconSize,
            if (defaultBits and 32 != 0) AppColors.accent() else Color(containerColor.toULong()), Color.White,
            defaultBits and 256 != 0 || enabled,
            RoundedCornerShape(if (defaultBits and 64 != 0) Dimens.cornerRadius else cornerRadius.dp), 0.dp, null)
    }
    c.endRestartGroup()?.updateScope { c1, _ ->
        PrimaryButton(modifier, text, onClick, icon, iconSize, containerColor, cornerRadius, height, enabled, c1, RecomposeFlags.updateChangedFlags(changed or 1), defaultBits)
    }
}
