/*
 * Builds a link from the shared text-button style, overriding only its colour and decoration, on a
 * single clickable Text.
 */
package links

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.compose.ui.ButtonStyles
import theme.AppColors

object LinkComposables {
    /** A tappable text in the accent colour, underlined, that runs [onClick]. */
    @Composable
    fun Link(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // textButtonStyle takes the composer explicitly, so it is passed the current one; copy
        // keeps every other part of that style.
        Text(
            text = text,
            modifier = modifier.clickable(onClick = onClick),
            style = ButtonStyles.textButtonStyle(currentComposer)
                .copy(color = AppColors.accent(), textDecoration = TextDecoration.Underline),
        )
    }
}
