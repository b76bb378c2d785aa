/*
 * Maps a pager page index to a LeaderboardScreen for the matching period.
 */
package leaderboard.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import periods.LeaderboardPeriod
import screens.LeaderboardScreen

internal class PeriodPagerPage {

    companion object {
        // Page 0 shows all-time results, page 1 this week's; other pages stay empty
        val PAGER_PAGE: @Composable PagerScope.(Int) -> Unit = { page ->
            when (page) {
                // PeriodSyncCoroutine scrolls to period.ordinal, so these page numbers must match
                // the enum order.
                0 -> LeaderboardScreen(null, null, LeaderboardPeriod.ALL_TIME)
                1 -> LeaderboardScreen(null, null, LeaderboardPeriod.THIS_WEEK)
            }
        }
    }
}
