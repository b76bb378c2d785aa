/*
 * Leaderboard building blocks that can be called with an explicit Composer. TopThreePodium runs
 * inside runComposable and lays out three bottom-aligned columns. Each column shows its place
 * number and, when the leader is present, that leader's first name and approved-response count.
 */
package leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import runtime.runComposable

object LeaderboardComposables {
    /**
     * A plain static wrapper over Modifier.clip, so callers outside Kotlin can apply a clip shape.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The first three places, second-first-third from the left. */
    @JvmStatic
    fun TopThreePodium(
        modifier: Modifier, first: LeaderboardMapper?, second: LeaderboardMapper?, third: LeaderboardMapper?,
        composer: Composer, changed: Int,
    ) = runComposable(composer) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom) {
            PodiumPlace(2, second)
            PodiumPlace(1, first)
            PodiumPlace(3, third)
        }
    }

    @Composable
    private fun PodiumPlace(place: Int, leader: LeaderboardMapper?) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("#$place")
            // A missing leader still shows its place number above an empty spot. A null name shows
            // as empty text and a null count as 0.
            if (leader != null) {
                Text(leader.firstName.orEmpty())
                Text((leader.totalApprovedResponses ?: 0).toString())
            }
        }
    }
}
