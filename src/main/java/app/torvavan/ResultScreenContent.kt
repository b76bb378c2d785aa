/*
 * Shows the TorvaVan result screen with the same SnapScoreContent as processing, but with the scan
 * marked finished. The analysis steps are collected as state, so the screen recomposes when they
 * change.
 */
package app.torvavan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import capture.ScanState
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import runtime.runComposable
import screens.SnapScoreContent
import snapnav.TorvaVanNavigator

/** The "result" destination of the TorvaVan graph: the score with its share and back buttons. */
class ResultScreenContent(
    private val kind: Int,
    private val viewModel: TorvaVanViewModel,
    private val navigator: TorvaVanNavigator,
) : (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        runComposable(composer) {
            val steps by viewModel.analysisState.collectAsState()
            // true marks the scan as done, and ProcessingScreenContent passes false for the same
            // content.
            SnapScoreContent(viewModel, ScanState(steps, true), navigator)
        }
    }
}
