/*
 * A composable slot lambda for the searchable list that draws either the "Search" placeholder text
 * or a search icon, both in one packed colour.
 */
package app.ui.picker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.runComposable

/** Slots of the searchable list in its colour: kind 0 the query field's placeholder, otherwise the search icon. */
class TintedSlotContent(val kind: Int, val color: Long) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With no input changed and skipping allowed, the previous slot content is kept.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            // Kind 0 gives the placeholder text; any other kind, such as 1, gives the icon.
            when (kind) {
                0 -> Text("Search", color = Color(color.toULong()))
                else -> Icon(Icons.Filled.Search, contentDescription = "Search", tint = Color(color.toULong()))
            }
        }
    }
}
