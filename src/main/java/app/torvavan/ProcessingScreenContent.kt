/*
 * Draws the TorvaVan analysis while it runs and moves to the "result" destination once the view
 * model holds a result. Both flows are collected as state, so every new analysis step or result
 * recomposes the screen.
 */
package app.torvavan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import capture.ScanState
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import runtime.runComposable
import screens.SnapScoreContent
import snapnav.TorvaVanNavigator

/** The "processing" destination of the TorvaVan graph: the analysis steps so far; moves on to "result" once it is in. */
class ProcessingScreenContent(
    private val viewModel: TorvaVanViewModel,
    private val navigator: TorvaVanNavigator,
    private val navController: NavController,
    private val kind: Int,
) : (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The parameters match a navigation composable's content, which lets this object serve as the
     * destination's content.
     */
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        runComposable(composer) {
            val steps by viewModel.analysisState.collectAsState()
            val result by viewModel.result.collectAsState()
            // The effect restarts whenever result changes, so it navigates once as soon as a
            // result appears.
            LaunchedEffect(result) {
                // Popping "processing" inclusively leaves only "result" on the back stack, so
                // going back skips the finished processing screen.
                if (result != null) navController.navigate("result") { popUpTo("processing") { inclusive = true } }
            }
            // false marks the scan as unfinished, and ResultScreenContent passes true.
            SnapScoreContent(viewModel, ScanState(steps, false), navigator)
        }
    }
}
