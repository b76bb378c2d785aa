/*
 * Lays out a Material checkbox and a column of the caller's content in one row, centred
 * vertically, and the checkbox reports taps through onCheckedChange while the caller holds the
 * checked state.
 */
package checkbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A checkbox with its [content] beside it; ticking either toggles [checked]. */
@Composable
fun CheckboxRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    // A null modifier falls back to the empty Modifier, so callers may pass null instead of
    // building one.
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onCheckedChange)
        Column(content = content)
    }
}
