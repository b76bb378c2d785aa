/*
 * Supplies a card's body as a composable lambda: a full-width, padded title that, when tapped,
 * navigates to the entry's route through host and then calls onClick. An entry with no title shows
 * empty text.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.routes.RouteEntry
import runtime.runComposable

/** A card's body for a destination: its title; tapping it opens the destination and calls [onClick]. */
class CardContent(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val entry: RouteEntry,
    private val host: NavController,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(
                entry.title.orEmpty(),
                Modifier.fillMaxWidth().clickable {
                    // A null route skips navigation, but onClick still runs.
                    entry.route?.let { host.navigate(it) }
                    onClick()
                }.padding(16.dp),
            )
        }
    }
}
