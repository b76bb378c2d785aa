/*
 * Loads the demographic survey list as a suspending extension on DemographicSurveyViewModel. It
 * shows loading first, then either fetches questions for the first survey or posts Unit to
 * questionsState when there is nothing to load.
 */
package app.profile

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.SurveyListResponse
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import timber.log.Timber

internal suspend fun DemographicSurveyViewModel.loadSurvey(forceRefresh: Boolean) {
    showLoading()
    when (val surveyResult = surveyRepository.api.getSurveyList(1, "", "demographic")) {
        is SuccessResult<*> -> {
            val list =
                (surveyResult.data as SurveyListResponse?)?.data
            // A null response body, null data or an empty list all post Unit so that observers can
            // continue without questions.
            if (list.isNullOrEmpty()) {
                hideLoading()
                questionsState.postValue(Unit)
                return
            }

            // Only the first survey in the list is used, and forceRefresh is passed unchanged to
            // fetchQuestions.
            val gig = list.first()
            fetchQuestions(gig, forceRefresh)
            hideLoading()
        }

        is ErrorResult -> {
            Timber.d("Get demographic survey error: ${surveyResult.errorMessage}")
            showError(surveyResult.errorMessage.orEmpty())
        }

        else -> {
            // Any result that is neither a success nor an error is handled like an empty list.
            hideLoading()
            questionsState.postValue(Unit)
        }
    }
}
