/*
 * Fetches the outlets inside a map's visible region after a one-second pause and publishes them to
 * the view model. The region's four corners become the request's points, and clientId is sent as
 * surveyId. On success the outlet list is handed to mutableOutlets through k. On error,
 * mutableOutlets is left untouched.
 */
package app.outlets.map

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.outlet.data.OutletRepository
import com.google.android.gms.maps.model.VisibleRegion
import com.renlaro.app.core.data.model.request.GetMappedOutletsRequest
import com.renlaro.app.core.data.model.request.toLatLngPoint
import com.renlaro.app.ui.gig.detail.MappedOutletsViewModel
import kotlinx.coroutines.delay
import timber.log.Timber

class FetchMappedOutletsCoroutine (
    private val viewModel: MappedOutletsViewModel,
    private val clientId: Long,
    private val visibleRegion: VisibleRegion
){

    suspend operator fun invoke() {
        // delay is cancellable, so cancelling this coroutine within the second means no request is
        // sent.
        delay(1000)

        val request = GetMappedOutletsRequest(
            surveyId = clientId,
            topLeftPoint = visibleRegion.farLeft.toLatLngPoint(),
            topRightPoint = visibleRegion.farRight.toLatLngPoint(),
            bottomLeftPoint = visibleRegion.nearLeft.toLatLngPoint(),
            bottomRightPoint = visibleRegion.nearRight.toLatLngPoint()
        )

        // Request the outlets mapped inside the visible region
        when (val result = (viewModel.repository.repository as OutletRepository).getMappedOutlets(request)) {
            is SuccessResult -> {
                // The !! throws NullPointerException if a success result holds null data.
                val response = result.data!!
                // Log the size of the mapped outlets
                Timber.d("Nearby outlets: ${response.data.outlets.size}")
                viewModel.mutableOutlets.k(response.data.outlets)
            }
            is ErrorResult -> {
                // Errors are ignored
            }
        }
    }
}
