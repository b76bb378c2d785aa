/*
 * Renders one completed gig from the view model's state flow as a column: a back button, the task
 * title, the response's status, outlet details and message, and the creation time. The state is
 * collected again on every change and shown only when its id matches the route's logId, so a
 * detail loaded for another log is not displayed.
 */
package com.renlaro.app.modern.log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renlaro.app.core.data.model.response.CompletedGig
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The logDetail/{logId} route: the gig, status, outlet and message of the log [viewModel] holds; [onBack] goes back. */
@Composable
fun LogDetailScreen(logId: Int, modifier: Modifier?, viewModel: LogDetailViewModel, onBack: () -> Any) {
    val detail by viewModel.state.collectAsState()
    // A null state, or one for a different id, leaves only the back button visible.
    val log = (detail as CompletedGig?)?.takeIf { it.id == logId }
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // The value returned by onBack is discarded.
        TextButton(onClick = { onBack() }) { Text("<") }
        if (log != null) {
            Text(log.surveyTask.title, style = TextStyles.titleStyle(), color = AppColors.textPrimary())
            // Without a response, only the title and the creation time are shown.
            log.response?.let { response ->
                Text(response.status, style = TextStyles.bodyStyle(), color = AppColors.accent())
                // The outlet name and type share one line joined by " · "; when both are null the
                // line is skipped.
                listOfNotNull(response.outletName, response.outType).takeIf { it.isNotEmpty() }?.let {
                    Text(it.joinToString(" · "), style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
                }
                response.message?.let { Text(it, style = TextStyles.bodyStyle(), color = AppColors.textPrimary()) }
            }
            Text(log.createdAt, style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
        }
    }
}
