package repository

import app.concurrent.dispatch.ViewState
import app.outlet.data.ResponseMapper
import com.renlaro.app.core.data.model.response.SurveyAnswer

/** Repository on the application's outlets/gigs API ([ViewState]). */
class StateStore(val api: ViewState) {

    // Sends the answers of a survey.
    suspend fun submitSurvey(answer: SurveyAnswer) =
        ResponseMapper.toResult(api.context, api.apiService.submitSurveyResponse(answer))
}
