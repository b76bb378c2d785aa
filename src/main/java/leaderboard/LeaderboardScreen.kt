package leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renlaro.app.features.leaderboard.LeaderboardViewModel
import leaderboardstate.LeaderboardUiState
import sections.LeaderboardList
import theme.Dimens
import theme.TextStyles

private val PERIODS = listOf("this_week" to "This week", "all_time" to "All time")

/** The leaderboard: period chips that reload [viewModel]'s ranking, then the ranked users. */
@Composable
fun LeaderboardScreen(modifier: Modifier, viewModel: LeaderboardViewModel, state: LeaderboardUiState) {
    val entries by viewModel.leaderboard.collectAsState()
    var period by remember { mutableStateOf(PERIODS.first().first) }
    Column(modifier = modifier.padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text("Leaderboard", style = TextStyles.titleStyle())
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            PERIODS.forEach { (key, label) ->
                FilterChip(
                    selected = key == period,
                    onClick = { period = key; viewModel.selectPeriod(key) },
                    label = { Text(label) },
                )
            }
        }
        LeaderboardList(Modifier.fillMaxWidth(), state.copy(entries = entries.ifEmpty { state.entries }), {})
    }
}
