/*
 * Renders the skill chip through runComposable, so a caller holding a raw Composer can draw it
 * without being a composable function itself.
 */
package g7

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import runtime.runComposable

/** An Ela skill's chip: its icon (a URL) and name; tapping it runs [onClick]. */
object CardComposables {
    @JvmStatic
    fun skillChip(name: String, icon: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
        runComposable(composer) {
            // An empty icon string means no leading slot rather than an empty 18 dp image, and a
            // null modifier falls back to the plain Modifier.
            AssistChip(
                onClick = onClick,
                label = { Text(name) },
                modifier = modifier ?: Modifier,
                leadingIcon = if (icon.isEmpty()) null else ({ AsyncImage(icon, null, Modifier.size(18.dp)) }),
            )
        }
}
