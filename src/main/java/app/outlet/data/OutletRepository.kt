/*
 * Wraps each outlet-related ApiService call in a suspend function and passes the returned
 * NetworkResponse, with the stored context, to ResponseMapper.toResult, so callers get a Result
 * instead of raw network outcomes. Each request object becomes the call's arguments, either
 * through its toQueryMap or by unpacking its fields. The class holds only the context and the
 * service and keeps no state between calls.
 */
package app.outlet.data

import android.content.Context
import app.api.ApiService
import app.data.result.Result
import com.renlaro.app.core.data.model.request.ClaimOutletRequest
import com.renlaro.app.core.data.model.request.GetMappedOutletsRequest
import com.renlaro.app.core.data.model.request.GetNearbyOutletsRequest
import com.renlaro.app.core.data.model.request.SearchOutletRequest
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.core.data.model.response.LatestAgreementsResponse
import com.renlaro.app.core.data.model.response.MappedOutletsResponse
import com.renlaro.app.core.data.model.response.MyOutletsResponse
import com.renlaro.app.core.data.model.response.NearbyOutletsResponse
import com.renlaro.app.core.data.model.response.NewOutletSurveyResponse
import com.renlaro.app.core.data.model.response.SearchOutletResponse

class OutletRepository(val context: Context, val apiService: ApiService) {

    suspend fun fetchMobileConfig(): Result<BaseResponse> {
        // Sends the fixed value "MOBILE" to acceptAgreements and maps the reply as a plain
        // BaseResponse.
        val response = apiService.acceptAgreements("MOBILE")
        return ResponseMapper.toResult(context, response)
    }

    suspend fun claimOutlet(request: ClaimOutletRequest): Result<BaseResponse> {
        // The outlet id is passed as its own argument, separate from the query map built from the
        // rest of the request.
        val response = apiService.requestOutletVerification(request.outletId, request.toQueryMap())
        return ResponseMapper.toResult(context, response)
    }

    suspend fun fetchMobileNotices(): Result<LatestAgreementsResponse> {
        // Uses the same fixed "MOBILE" value as fetchMobileConfig, but calls getLatestAgreement,
        // whose reply is typed as LatestAgreementsResponse.
        val response = apiService.getLatestAgreement("MOBILE")
        return ResponseMapper.toResult(context, response)
    }

    suspend fun getMappedOutlets(request: GetMappedOutletsRequest): Result<MappedOutletsResponse> {
        // Sends the survey id, then the four corners as longitude-then-latitude pairs in this
        // order: top-left, top-right, bottom-left, bottom-right. The order must match the
        // parameter order of getMappedOutlets, or the corners will be swapped.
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

    suspend fun getNearbyOutlets(request: GetNearbyOutletsRequest): Result<NearbyOutletsResponse> {
        val response = apiService.getNearbyOutlets(request.toQueryMap())
        return ResponseMapper.toResult(context, response)
    }

    suspend fun getMyOutlets(): Result<MyOutletsResponse> {
        val response = apiService.getMyOutlets()
        return ResponseMapper.toResult(context, response)
    }

    suspend fun getNewOutletSurvey(): Result<NewOutletSurveyResponse> {
        val response = apiService.getNewOutletSurvey()
        return ResponseMapper.toResult(context, response)
    }

    suspend fun searchOutlets(
        request: SearchOutletRequest
    ): Result<SearchOutletResponse> {

        // Every search sends the status list APPROVED and PENDING as a second argument next to the
        // request's query map, whatever the request holds.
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
