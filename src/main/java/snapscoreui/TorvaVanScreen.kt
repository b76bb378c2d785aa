/*
 * Collects the view model's analysis steps and its result as state, and hands them to
 * SnapScoreContent inside a padded full-width column.
 */
package snapscoreui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import capture.ScanState
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import screens.SnapScoreContent
import snapnav.TorvaVanNavigator
import theme.Dimens

/** The snap-and-score (TorvaVan) screen: the analysis of [viewModel] so far, or its result once it is in. */
@Composable
fun TorvaVanScreen(modifier: Modifier, viewModel: TorvaVanViewModel, navigator: TorvaVanNavigator) {
    val steps by viewModel.analysisState.collectAsState()
    val result by viewModel.result.collectAsState()
    Column(modifier = modifier.fillMaxWidth().padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        // The scan counts as complete exactly when a result exists. SnapScoreContent then collects
        // the same result flow itself to show the score, so both screens follow one source.
        SnapScoreContent(viewModel, ScanState(steps, result != null), navigator)
    }
}
