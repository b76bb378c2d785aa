/*
 * Shows the leaderboard title, a row of period filter chips and the ranked list. The selected
 * period lives in remembered local state. Each change relaunches an effect that passes the
 * period's lowercased name to the view model, whose leaderboard flow feeds the list, and reaching
 * the end of the list asks the view model for the next page.
 */
package leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renlaro.app.features.leaderboard.LeaderboardViewModel
import leaderboard.ui.DefaultPeriodProvider
import leaderboardstate.LeaderboardUiState
import periods.LeaderboardPeriod
import sections.LeaderboardList
import theme.Dimens
import theme.TextStyles

/**
 * The leaderboard: a chip for each period (all time first), and the period's ranked users, paged from
 * user/leaderboard as the list reaches its end.
 */
@Composable
fun LeaderboardScreen(modifier: Modifier, viewModel: LeaderboardViewModel, state: LeaderboardUiState) {
    val entries by viewModel.leaderboard.collectAsState()
    // The first period comes from the default provider. remember keeps the choice across
    // recompositions but not across configuration changes.
    var period by remember { mutableStateOf(DefaultPeriodProvider.DEFAULT_PROVIDER()) }
    // The effect also runs on the first composition, so the default period is requested straight
    // away; for example, ALL_TIME is sent as "all_time".
    LaunchedEffect(period) { viewModel.selectPeriod(period.name.lowercase()) }
    Column(modifier = modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text("Leaderboard", style = TextStyles.titleStyle())
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            // Any option other than ALL_TIME is labelled "This week".
            LeaderboardPeriod.entries.forEach { option ->
                FilterChip(
                    selected = option == period,
                    onClick = { period = option },
                    label = { Text(if (option == LeaderboardPeriod.ALL_TIME) "All time" else "This week") },
                )
            }
        }
        // While the view model's flow is still empty, the list shows the entries already in the
        // passed state.
        LeaderboardList(Modifier.fillMaxWidth(), state.copy(entries = entries.ifEmpty { state.entries }), {}, { viewModel.loadNextPage() })
    }
}
