package repository

import app.concurrent.dispatch.ViewState
import app.outlet.data.ResponseMapper

/** The survey (gig) API repository: the application component's [ViewState]. */
typealias SurveyRepository = ViewState

/** One page of the user's gig (survey) history with the given status. */
suspend fun ViewState.getHistory(page: Int, status: String) =
    ResponseMapper.toResult(context, apiService.getSurveyHistory(page, status))
