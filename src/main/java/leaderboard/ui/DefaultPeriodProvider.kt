/*
 * Function object that returns LeaderboardPeriod.defaultPeriod() on every call, shared through a
 * single companion instance.
 */
package leaderboard.ui

import periods.LeaderboardPeriod

internal class DefaultPeriodProvider : () -> LeaderboardPeriod {
    companion object {
        val DEFAULT_PROVIDER = DefaultPeriodProvider()
    }

    override fun invoke(): LeaderboardPeriod = LeaderboardPeriod.defaultPeriod()
}
