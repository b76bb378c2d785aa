package app.basicinfo

import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel

/** Collects the view model's start-home events and calls [onUpdate] for each one. */
class BasicInfoStateCollector(
    val viewModel: BasicInfoViewModel,
    val onUpdate: () -> Unit,
) {
    suspend fun collect() {
        // Suspends for as long as the flow keeps emitting, and event values are ignored.
        viewModel.startHomeEvents.collect { onUpdate() }
    }
}
