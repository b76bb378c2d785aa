/*
 * Shows the featured gigs in a horizontal pager whose page count follows the paging items' current
 * count. Each page is drawn by the kind 2 content of LeaderboardItems. A single gig's page draws
 * just its card.
 */
package featured

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemCount
import com.renlaro.app.core.data.model.response.Gig
import gigs.GigCard
import leaderboard.ui.LeaderboardItems

/** The featured gigs, one page each. */
@Composable
fun GigPager(items: LazyPagingItems<*>, modifier: Modifier) {
    val state = rememberPagerState { items.itemCount }
    val page = LeaderboardItems(items, 2).content
    HorizontalPager(state, modifier) { Box { page(it) } }
}

/** One featured gig's page: its card over the page. */
@Composable
fun GigPagerPage(gig: Gig, modifier: Modifier) {
    GigCard(gig, modifier)
}
