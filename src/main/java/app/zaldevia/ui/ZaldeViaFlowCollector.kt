package app.zaldevia.ui

import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Invokes [onAccepted] for every event the view model emits.
 */
class ZaldeViaFlowCollector(private val viewModel: ZaldeViaViewModel, val onAccepted: () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as events keeps emitting. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect {
            onAccepted()
        }
    }
}
