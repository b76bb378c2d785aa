/*
 * A suspend function object that casts viewModel.repository.repository to OutletRepository and
 * returns fetchMobileNotices(). The cast throws ClassCastException when the types don't match.
 */
package app.zaldevia.ui

import app.outlet.data.OutletRepository
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel

class ZaldeViaLoadPolicy(private val viewModel: ZaldeViaViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (viewModel.repository.repository as OutletRepository).fetchMobileNotices()
    }
}
