/*
 * Shows one finished gig from the history: its creation time as small text, then a full-width card
 * with the task title, the resolved review status, and whichever outlet name and reviewer message
 * the response carries.
 */
package gigstatus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renlaro.app.core.data.model.response.GigTask
import com.renlaro.app.core.data.model.response.HistoryResponse
import status.TaskStatus
import theme.Dimens

/** A done gig: when it was done, then a card with its task, its review status and the reviewer's message. */
@Composable
fun GigTaskStatusSection(task: GigTask, response: HistoryResponse?, createdAt: String) {
    val status = TaskStatus.entries.firstOrNull { it.name.equals(response?.status, ignoreCase = true) } ?: TaskStatus.TODO
    Column(Modifier.fillMaxWidth().padding(Dimens.cardPaddingHorizontal, Dimens.cardPaddingVertical)) {
        Text(createdAt, style = MaterialTheme.typography.bodySmall)
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(Dimens.cardPadding)) {
                Text(task.title, style = MaterialTheme.typography.titleMedium)
                Text(status.name)
                response?.outletName?.let { Text(it) }
                response?.message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
