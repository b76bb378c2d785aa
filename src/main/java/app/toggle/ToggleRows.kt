/*
 * Builds a row that toggles as a whole, with the caller's content laid out inside it.
 */
package app.toggle

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.ContentLambda
import runtime.runComposable

object ToggleRows {
    /** A row of [content] that toggles: a tap hands the flipped [checked] to [onCheckedChange]. */
    @JvmStatic
    fun toggleRow(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, content: ContentLambda,
        composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // A tap on the row passes !checked to onCheckedChange, and the row keeps no state of its
        // own.
        Row(modifier.toggleable(checked, onValueChange = onCheckedChange), verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    }
}
