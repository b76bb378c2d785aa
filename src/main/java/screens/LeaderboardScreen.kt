/*
 * Shows one period's leaderboard page. It tells its view model which period to load, collects the
 * entries as state and asks for the next page when the list reaches its end.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renlaro.app.features.leaderboard.LeaderboardViewModel
import leaderboardstate.LeaderboardUiState
import periods.LeaderboardPeriod
import sections.LeaderboardList

/** One period's page of the leaderboard pager: that period's ranked users, paged as the list reaches its end. */
@Composable
fun LeaderboardScreen(modifier: Modifier?, viewModel: LeaderboardViewModel?, period: LeaderboardPeriod) {
    // With no view model passed, one is created keyed by the period's name, so each page keeps a
    // separate instance.
    val model = viewModel ?: viewModel<LeaderboardViewModel>(key = period.name)
    // The effect reruns only when the model or period changes and sends the lowercased name, for
    // example "this_week".
    LaunchedEffect(model, period) { model.selectPeriod(period.name.lowercase()) }
    val entries by model.leaderboard.collectAsState()
    // The state is rebuilt from the collected entries on each recomposition.
    LeaderboardList(modifier ?: Modifier, LeaderboardUiState(entries = entries), {}, { model.loadNextPage() })
}
