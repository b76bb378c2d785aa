/*
 * Lays out one leaderboard entry as a single row showing the rank, the first name and the approved
 * count, with nulls replaced by empty text or zero.
 */
package rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** One ranked user: rank, first name and approved responses. */
@Composable
fun LeaderboardRow(modifier: Modifier?, item: LeaderboardMapper) {
    // A null modifier falls back to a plain Modifier.
    Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text("#${item.rank}", style = TextStyles.titleStyle(), color = AppColors.leaderboardTint())
        // The weight lets the name take the remaining width, which pushes the count to the row's
        // end.
        Text(item.firstName.orEmpty(), style = TextStyles.bodyStyle(), modifier = Modifier.weight(1f))
        // A null count shows as 0.
        Text("${item.totalApprovedResponses ?: 0}", style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
    }
}
