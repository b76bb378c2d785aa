package periods

/** The leaderboard's periods, in the order of its pager's pages. */
enum class LeaderboardPeriod {
    ALL_TIME,
    THIS_WEEK;

    companion object {
        fun defaultPeriod(): LeaderboardPeriod = ALL_TIME
    }
}
