package app.zaldevia.ui

import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

class ZaldeViaLoadPolicy(private val viewModel: ZaldeViaViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.repository.repository.fetchMobileNotices()
    }
}
