/*
 * Jumps a pager, without animation, to the page whose index equals the period's enum ordinal. sync
 * suspends until the scroll finishes.
 */
package leaderboard.ui

import androidx.compose.foundation.pager.PagerState
import periods.LeaderboardPeriod

internal class PeriodSyncCoroutine(
  val store: PagerState,
  val period: LeaderboardPeriod,
) {
    suspend fun sync() {
        store.scrollToPage(period.ordinal)
    }
}
