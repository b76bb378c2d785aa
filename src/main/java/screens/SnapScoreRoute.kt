package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import snapscoreui.TorvaVanScreen
import torvavan.TorvaVanNavParams

/** The snap-and-score route: the TorvaVan screen of [viewModel], navigating through [params]. */
@Composable
fun SnapScoreRoute(viewModel: TorvaVanViewModel, params: TorvaVanNavParams) {
    TorvaVanScreen(Modifier, viewModel, params.navigator)
}
