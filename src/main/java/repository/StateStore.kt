package repository

import app.concurrent.dispatch.ViewState
import app.data.result.SuccessResult
import app.outlet.data.ResponseMapper
import com.renlaro.app.core.data.model.response.SurveyAnswer
import com.renlaro.app.core.data.model.response.SnapAndScoreResult

/** Repository on the application's outlets/gigs API ([ViewState]); reads a gig's snap-and-score result. */
class StateStore(val api: ViewState) {

    suspend fun getTorvaVan(snapAndScoreId: Int): SnapAndScoreResult? {
        val result = ResponseMapper.toResult(api.context, api.apiService.getSurveySnapAndScore(snapAndScoreId))
        return (result as? SuccessResult)?.data?.data
    }

    // Sends the answers of a survey.
    suspend fun submitSurvey(answer: SurveyAnswer) =
        ResponseMapper.toResult(api.context, api.apiService.submitSurveyResponse(answer))
}
