/*
 * Lists the user's completed gigs under a title in a padded lazy column. The gigs are fetched
 * through the HomeViewModel's gig repository API with getHistory(1, ""). Before the fetch
 * succeeds, or if it fails or returns no data, the list is empty and the empty-history message
 * shows. Each row shows the survey task's title and, below it, the response status and creation
 * time. A tap first hands the gig to LogDetailViewModel and then emits the open event, so the view
 * model already holds the gig when the event goes out.
 */
package settings

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.data.result.SuccessResult
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.CompletedGig
import com.renlaro.app.core.data.model.response.SurveyHistoryResponse
import com.renlaro.app.modern.home.HomeViewModel
import com.renlaro.app.modern.log.LogDetailViewModel
import events.AppEventBus
import events.OpenLogDetailEvent
import kotlinx.coroutines.launch
import repository.getHistory
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * The logs tab: the user's survey responses (`survey/history-listing`), newest first, each with its status; tapping
 * one hands it to the [LogDetailViewModel] and asks the main screen (through [eventBus]) to open its detail.
 */
@Composable
fun SettingsScreen(modifier: Modifier?, eventBus: AppEventBus) {
    val activity = LocalContext.current as ComponentActivity
    val models = ViewModelProvider(activity)
    val api = models[HomeViewModel::class.java].gigRepository.api
    val scope = rememberCoroutineScope()
    // produceState restarts only when api changes, so recomposition does not fetch again, and a
    // result that is not a success leaves the empty list in place.
    val logs by produceState(emptyList<CompletedGig>(), api) {
        val result = api.getHistory(1, "")
        // A null response body or a null data list becomes an empty list.
        if (result is SuccessResult<*>) value = (result.data as SurveyHistoryResponse?)?.data.orEmpty()
    }
    LazyColumn(
        modifier = (modifier ?: Modifier).fillMaxSize(),
        contentPadding = PaddingValues(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        item { Text(stringResource(R.string.history_title), style = TextStyles.titleStyle()) }
        if (logs.isEmpty()) item { Text(stringResource(R.string.history_empty), color = AppColors.textSecondary()) }
        items(logs) { log ->
            Column(
                Modifier.fillMaxWidth().clickable {
                    models[LogDetailViewModel::class.java].show(log)
                    // emit may suspend, so it runs in the composition-bound scope; if the screen
                    // leaves the composition, a pending emit is cancelled.
                    scope.launch { eventBus.emit(OpenLogDetailEvent(log.id)) }
                },
            ) {
                Text(log.surveyTask.title, style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
                // listOfNotNull drops a missing status or date. For example, a null status with a
                // date present shows only the date, with no separator.
                Text(
                    listOfNotNull(log.response?.status, log.createdAt).joinToString(" · "),
                    style = TextStyles.bodyStyle(),
                    color = AppColors.textSecondary(),
                )
            }
        }
    }
}
