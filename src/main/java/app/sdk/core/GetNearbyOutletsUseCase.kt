package app.sdk.core

import app.data.result.SuccessResult
import app.outlet.data.OutletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Outlet calls (nearby outlets, agreements) on the outlet repository. */
class GetNearbyOutletsUseCase(val repository: OutletRepository) {

    // The number of the user's own outlets, read from the outlet stats (0 when the call fails).
    val itemCount: Flow<Int>
        get() = flow {
            val result = repository.fetchOutletStats()
            emit(if (result is SuccessResult) result.data?.data?.size ?: 0 else 0)
        }
}
