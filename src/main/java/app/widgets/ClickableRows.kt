/*
 * A composable helper that lays the caller's content in a vertically centred row that responds to
 * taps.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.ContentLambda
import runtime.runComposable

object ClickableRows {
    /** A row of [content]; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    fun clickableRow(
        onClick: () -> Unit, enabled: Boolean, modifier: Modifier, content: ContentLambda, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // With enabled false, the row still draws but ignores taps. onClick is handed straight to
        // clickable.
        Row(modifier.clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    }
}
