/*
 * Renders a button as a Material 3 card whose colours, shape, elevation, border and enabled state
 * all come from the caller. The card's content is drawn by CardContent, which is picked by the
 * variant number.
 */
package app.ui.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A clickable card holding [CardContent] of the given variant (0 primary, 1 secondary, 2 tab, 3 panel). */
@Composable
fun CardButtonBody(
    variant: Int, text: String, onClick: () -> Unit, modifier: Modifier, icon: Painter?, iconSize: Float,
    containerColor: Color, contentColor: Color, enabled: Boolean, shape: Shape, elevation: Dp, border: BorderStroke?,
) {
    // Because the card is given onClick, the whole card is the click target, and it does not react
    // while enabled is false.
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = border,
    ) {
        // The icon size arrives as a plain Float and becomes dp here, so 24f draws at 24.dp. The
        // card's column scope and the current composer are passed on, since CardContent is called
        // as a lowered lambda.
        CardContent(icon, text, iconSize.dp, contentColor, variant).invoke(this, currentComposer, 0)
    }
}
