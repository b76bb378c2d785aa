/*
 * Shows a spinner while the state is loading. Otherwise it shows a lazy column with one row per
 * entry: the rank in the leaderboard tint, the first name filling the spare width, and the
 * approved-response count. Tapping a row passes its entry to onClick. onEnd runs when the last row
 * is composed, once for each list size. An empty list has no rows, so onEnd never runs for it.
 */
package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import leaderboardstate.LeaderboardUiState
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The ranked users of [state], one row each (rank, name, approved responses); tapping a row runs [onClick] with it. */
@Composable
fun LeaderboardList(modifier: Modifier, state: LeaderboardUiState, onClick: (Any?) -> Unit, onEnd: () -> Unit = {}) {
    if (state.isLoading) {
        CircularProgressIndicator(modifier = modifier, color = AppColors.progressIndicator())
        // Returning early skips the whole list, so onEnd cannot run while the state is loading.
        return
    }
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)) {
        itemsIndexed(state.entries) { index, entry ->
            // Reaching the last row asks for the next page.
            if (index == state.entries.lastIndex) LaunchedEffect(state.entries.size) { onEnd() }
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(Dimens.cardPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                Text("#${entry.rank}", style = TextStyles.titleStyle(), color = AppColors.leaderboardTint())
                // A missing first name shows as an empty cell, and weight(1f) pushes the count to
                // the end of the row.
                Text(entry.firstName.orEmpty(), style = TextStyles.bodyStyle(), modifier = Modifier.weight(1f))
                // A null count shows as 0.
                Text("${entry.totalApprovedResponses ?: 0}", style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
            }
        }
    }
}
