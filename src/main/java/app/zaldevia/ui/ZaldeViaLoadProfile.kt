/*
 * A suspend function object that casts viewModel.configService.repository to OutletRepository and
 * returns fetchMobileConfig(). The cast throws ClassCastException when the types don't match.
 */
package app.zaldevia.ui

import app.outlet.data.OutletRepository
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

class ZaldeViaLoadProfile(private val viewModel: ZaldeViaViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (viewModel.configService.repository as OutletRepository).fetchMobileConfig()
    }
}
