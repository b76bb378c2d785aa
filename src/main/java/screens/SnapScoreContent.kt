/*
 * Shows a scan's analysis steps as lines of secondary text, then a spinner until the scan state is
 * complete and the view model's result has arrived. After that it shows the score with its label,
 * a Share button and a Done button. The result and the share message are collected from the view
 * model as Compose state, so the screen recomposes when either one changes.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import capture.ScanState
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import components.ActionButton
import snapnav.TorvaVanNavigator
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * A scan's progress ([state]'s analysis steps) and, once complete, [viewModel]'s score with buttons to share it
 * or go back through [navigator].
 */
@Composable
fun SnapScoreContent(viewModel: TorvaVanViewModel, state: ScanState, navigator: TorvaVanNavigator) {
    val result by viewModel.result.collectAsState()
    val shareMessage by viewModel.shareMessage.collectAsState()
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        state.steps.forEach { Text(it, style = TextStyles.bodyStyle(), color = AppColors.textSecondary()) }
        // Copying the delegated state into a local val lets the null check smart-cast score for
        // the else branch.
        val score = result
        if (!state.isComplete || score == null) {
            CircularProgressIndicator(color = AppColors.progressIndicator())
        } else {
            Text("${score.score} ${score.scoreLabel}", style = TextStyles.titleStyle())
            // Share passes the most recently collected share message, and Done calls
            // navigator.onBack.
            ActionButton(onClick = { navigator.onShare(shareMessage) }, modifier = Modifier.fillMaxWidth(), text = "Share")
            OutlinedButton(onClick = navigator::onBack, modifier = Modifier.fillMaxWidth()) {
                Text("Done", color = AppColors.textPrimary())
            }
        }
    }
}
