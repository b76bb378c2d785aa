package repository

import app.concurrent.dispatch.ViewState
import app.outlet.data.ResponseMapper


/** Repository on the application's outlets/gigs API ([ViewState]). */
class ProfileRepository(val api: ViewState) {

    // The questions of a gig's survey.
    suspend fun getSurveyQuestions(surveyId: Int) =
        ResponseMapper.toResult(api.context, api.apiService.getSurveyQuestions(surveyId))
}
