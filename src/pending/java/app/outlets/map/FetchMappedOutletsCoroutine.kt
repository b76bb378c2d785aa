package app.outlets.map

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.kotlin.coroutines.delay
import com.renlaro.app.core.data.model.request.GetMappedOutletsRequest
import com.renlaro.app.core.data.model.request.toLatLngPoint
import com.renlaro.app.ui.gig.detail.MappedOutletsViewModel
import q7.q_2
import timber.log.Timber

class FetchMappedOutletsCoroutine (
    private val viewModel: MappedOutletsViewModel,
    private val clientId: Long,
    private val visibleRegion: q_2
){

    suspend operator fun invoke() {
        delay(1000)

        val request = GetMappedOutletsRequest(
            clientId = clientId,
            farLeft = visibleRegion.c.toLatLngPoint(),
            farRight = visibleRegion.d.toLatLngPoint(),
            nearLeft = visibleRegion.a.toLatLngPoint(),
            nearRight = visibleRegion.b.toLatLngPoint()
        )

        // Request the outlets mapped inside the visible region
        when (val result = viewModel.repository.dataSource.getMappedOutlets(request)) {
            is SuccessResult -> {
                val response = result.data!!
                // Log the size of the mapped outlets
                Timber.a("Nearby outlets: ${response.data.outlets.size}")
                viewModel.mutableOutlets.k(response.data.outlets)
            }
            is ErrorResult -> {
                // Errors are ignored
            }
        }
    }
}
