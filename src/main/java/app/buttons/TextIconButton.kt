/*
 * Draws a TextButton whose content is a row holding an icon, a spacer and a label, centred
 * vertically. The one tint colours both the icon and the label, and the caller's modifier is
 * applied to the button itself.
 */
package app.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import theme.Dimens
import theme.TextStyles

/** A text button with [icon] before [title], both in [tint]. */
@Composable
fun TextIconButton(modifier: Modifier, title: String, onClick: () -> Unit, icon: Painter, tint: Color) {
    TextButton(onClick = onClick, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so accessibility services read the label text
            // instead.
            Icon(icon, contentDescription = null, modifier = Modifier.size(Dimens.iconSize), tint = tint)
            Spacer(Modifier.width(Dimens.lineSpacing))
            Text(title, color = tint, style = TextStyles.bodyStyle())
        }
    }
}
