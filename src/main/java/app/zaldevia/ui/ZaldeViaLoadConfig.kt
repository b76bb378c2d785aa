/*
 * A suspend function object that returns whatever viewModel.outletRepository.api.loadSession()
 * yields, typed as Any?.
 */
package app.zaldevia.ui

import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

class ZaldeViaLoadConfig(private val viewModel: ZaldeViaViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.outletRepository.api.loadSession()
    }
}
