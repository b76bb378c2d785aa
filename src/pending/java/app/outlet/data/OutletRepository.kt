package app.outlet.data

import android.content.Context
import app.api.RenlaroApi
import app.data.result.Result
import com.renlaro.app.core.data.model.request.ClaimOutletRequest
import com.renlaro.app.core.data.model.request.GetMappedOutletsRequest
import com.renlaro.app.core.data.model.request.GetNearbyOutletsRequest
import com.renlaro.app.core.data.model.request.SearchOutletRequest

class OutletRepository(val context: Context, val apiService: RenlaroApi) {

    suspend fun fetchMobileConfig(): Result {
        val response = apiService.acceptAgreements("MOBILE")
        return ResponseMapper.toResult(context, response)
    }

    suspend fun claimOutlet(request: ClaimOutletRequest): Result {
        val response = apiService.requestOutletVerification(request.outletId, request.toQueryMap())
        return ResponseMapper.toResult(context, response)
    }

    suspend fun fetchMobileNotices(): Result {
        val response = apiService.getLatestAgreements("MOBILE")
        return ResponseMapper.toResult(context, response)
    }

    suspend fun getMappedOutlets(request: GetMappedOutletsRequest): Result {
        val response = apiService.getMappedOutlets(
            request.surveyId,
            request.topLeftPoint.lng,
            request.topLeftPoint.lat,
            request.topRightPoint.lng,
            request.topRightPoint.lat,
            request.bottomLeftPoint.lng,
            request.bottomLeftPoint.lat,
            request.bottomRightPoint.lng,
            request.bottomRightPoint.lat,
        )
        return ResponseMapper.toResult(context, response)
    }

    suspend fun getNearbyOutlets(request: GetNearbyOutletsRequest): Result {
        val response = apiService.getNearbyOutlets(request.toQueryMap())
        return ResponseMapper.toResult(context, response)
    }

    suspend fun fetchOutletStats(): Result {
        val response = apiService.getPendingOutlets()
        return ResponseMapper.toResult(context, response)
    }

    suspend fun searchOutlets(
        request: SearchOutletRequest
    ): Result {

        val response = apiService.searchOutlets(
            request.toQueryMap(),
            listOf<String>(
                "APPROVED",
                "PENDING"
            )
        )
        return ResponseMapper.toResult(context, response)
    }

}
