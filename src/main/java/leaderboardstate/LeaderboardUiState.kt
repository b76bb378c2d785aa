package leaderboardstate

import com.renlaro.app.core.data.model.response.LeaderboardMapper

/** The leaderboard's ranked users and whether they are still loading. */
data class LeaderboardUiState(
    val entries: List<LeaderboardMapper> = emptyList(),
    val isLoading: Boolean = false,
)
