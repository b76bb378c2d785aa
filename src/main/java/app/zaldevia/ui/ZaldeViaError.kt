package app.zaldevia.ui

import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

// Shows the message of a failed acceptance.
class ZaldeViaError(private val viewModel: ZaldeViaViewModel, continuation: Any?) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) = viewModel.showError(message)
}
