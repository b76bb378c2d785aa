/*
 * Claims one outlet for a user through the view model's repository, and sends the given code as
 * the request's only image URL. Loading starts first. On success the claimed outlet id is
 * published to claimSuccess, on error its message is shown, and loading is stopped after either
 * outcome.
 */
package app.outlets.search

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.outlet.data.OutletRepository
import com.renlaro.app.core.data.model.request.ClaimOutletRequest
import com.renlaro.app.features.outlets.SearchOutletViewModel
import timber.log.Timber

class ClaimOutletCoroutine(
    private val viewModel: SearchOutletViewModel,
    private val id: Long,
    private val userId: Long,
    private val code: String,
) {
    suspend fun run() {
        viewModel.startLoading()

        val claimRequest = ClaimOutletRequest(
            outletId = id,
            extUserId = userId,
            imageUrls = listOf(code)
        )

        // The cast requires requestSource.repository to be an OutletRepository; any other type
        // throws ClassCastException.
        when (val result = (viewModel.requestSource.repository as OutletRepository).claimOutlet(claimRequest)) {
            is SuccessResult -> {
                Timber.i("Claim outlet successfully.")
                viewModel.claimSuccess.value = id
            }

            is ErrorResult -> {
                Timber.d("Claim outlet error: ${result.errorMessage}")
                viewModel.showError(result.errorMessage)
            }

            else -> Unit
        }

        viewModel.stopLoading()
    }
}
