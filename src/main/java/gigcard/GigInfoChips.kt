package gigcard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Locale

/** The small facts shown on a gig card: its estimated time, the days left and the reward. */
object GigInfoChips {
    @Composable
    fun EstimatedTime(estimatedTime: String?, modifier: Modifier = Modifier) {
        if (!estimatedTime.isNullOrEmpty()) Text(estimatedTime, modifier)
    }

    @Composable
    fun DaysLeft(daysLeft: String?, modifier: Modifier = Modifier) {
        if (!daysLeft.isNullOrEmpty()) Text(daysLeft, modifier)
    }

    @Composable
    fun Reward(reward: Double?, modifier: Modifier = Modifier) {
        if (reward != null) Text(String.format(Locale.US, "$%.2f", reward), modifier)
    }
}
