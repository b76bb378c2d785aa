/*
 * Draws a Material 3 button at the theme's row height and corner radius, filled with the accent
 * colour. The label uses the primary button text style, but its colour comes from
 * LocalContentColor, so it follows the content colour the button provides, including when
 * disabled.
 */
package button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.compose.ui.ButtonStyles
import theme.AppColors
import theme.Dimens

/** The app's primary button: a filled accent button with its label and, when given, a trailing icon. */
@Composable
fun IconTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    enabled: Boolean = true,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(Dimens.rowHeight),
        enabled = enabled,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent()),
    ) {
        // copy(color = LocalContentColor.current) overrides the style's own colour with the one
        // Button gives its content.
        Text(text = text, style = ButtonStyles.primaryButtonStyle(currentComposer).copy(color = LocalContentColor.current))
        // With no icon, neither the spacer nor the icon is drawn, so no gap is left after the
        // label.
        if (icon != null) {
            Spacer(Modifier.width(Dimens.lineSpacing))
            // A null contentDescription makes accessibility services skip the icon and read only
            // the label.
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(Dimens.iconSize))
        }
    }
}
