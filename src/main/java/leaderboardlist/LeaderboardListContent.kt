/*
 * A composable lambda class that, when invoked with a Composer, runs its body through
 * runComposable. It draws one full-width row for each leader from index 3 upward, showing the
 * rank, the first name and the approved-response count.
 */
package leaderboardlist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import runtime.runComposable

/** The leaderboard card's rows after the podium: rank, name and approved responses of places 4 and on. */
class LeaderboardListContent(private val leaders: t3.b_2<*>, private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            for (index in 3 until leaders.c()) {
                // A null entry is skipped. A non-null entry that is not a LeaderboardMapper throws
                // ClassCastException.
                val leader = leaders.b(index) as LeaderboardMapper? ?: continue
                Row(Modifier.fillMaxWidth().padding(8.dp)) {
                    Text("${leader.rank}", Modifier.padding(end = 8.dp))
                    // weight(1f) gives the name the row's leftover width, which pushes the count
                    // to the end.
                    Text(leader.firstName.orEmpty(), Modifier.weight(1f))
                    Text((leader.totalApprovedResponses ?: 0).toString())
                }
            }
        }
    }
}
