/*
 * Builds the composable for one index of a paging list and casts the untyped LazyPagingItems entry
 * to the type its variant expects. Variant 0 expects LeaderboardMapper, and every other variant
 * expects Gig.
 */
package leaderboard.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.get
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import featured.GigPagerPage
import gigs.GigCard
import rows.LeaderboardRow

internal class LeaderboardItems(
    private val itemsProvider: LazyPagingItems<*>,
    private val variant: Int,
) {

    // Variant 0: leaderboard rows, variant 1: gig cards in a row, otherwise: gig pager pages
    val content: @Composable Any.(Int) -> Unit = { itemIndex ->
        when (variant) {
            0 -> {
                // Indexing returns null for an entry that is not loaded yet, and that slot renders
                // nothing. The cast throws if the paging data holds a different type, so the
                // variant must match the element type.
                val item = itemsProvider[itemIndex] as LeaderboardMapper?
                if (item != null) {
                    LeaderboardRow(null, item)
                }
            }
            1 -> {
                val gig = itemsProvider[itemIndex] as Gig?
                if (gig != null) {
                    // A fixed width of 240 dp keeps every card the same size, whatever the title
                    // length.
                    val modifierWithWidth = Modifier.width(240.dp)
                    GigCard(gig, modifierWithWidth)
                }
            }
            else -> {
                val gig = itemsProvider[itemIndex] as Gig?
                if (gig != null) {
                    // Each pager page fills all the space the pager gives it.
                    GigPagerPage(gig, Modifier.fillMaxSize())
                }
            }
        }
    }
}
