package app.zaldevia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.screens.SwitchLambda
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

/** The auth graph's route of the terms and privacy screen. */
const val ZALDEVIA_DESTINATION = "zaldeVia"

/**
 * The terms and privacy screen: loads the latest agreements, shows them (SwitchLambda's case 5, whose button
 * accepts them) and calls [onAccepted] once they are accepted and the profile is stored.
 */
@Composable
fun ZaldeViaRoute(viewModel: ZaldeViaViewModel, onAccepted: () -> Unit) {
    LaunchedEffect(viewModel) { viewModel.loadAgreements() }
    LaunchedEffect(viewModel) { ZaldeViaFlowCollector(viewModel, onAccepted)(this) }
    val state by viewModel.uiState.collectAsState()
    state?.let { SwitchLambda(viewModel, 5)(it, currentComposer, 0) }
}
