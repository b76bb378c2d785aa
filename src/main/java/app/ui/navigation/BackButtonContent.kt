/*
 * A composable lambda that draws a back-arrow icon button tinted with a packed colour value and
 * calls onBack on a tap.
 */
package app.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.runComposable

/** A top bar's back button in the given colour. */
class BackButtonContent(val onBack: Function0<Any?>, val color: Long) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the masked change bits equal 2, meaning no input changed, and
        // the composer allows skipping. The button then stays as it was last composed.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            IconButton(onClick = { onBack.invoke() }) {
                // The Long is read through its unsigned bits as a packed Compose colour.
                @Suppress("DEPRECATION")
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = Color(color.toULong()))
            }
        }
    }
}
