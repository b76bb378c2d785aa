package app.renlaro.async

import com.renlaro.app.core.data.model.response.SurveyAnswer
import com.renlaro.app.viewmodel.GigViewModel
import app.data.result.ErrorResult
import app.data.result.SuccessResult

suspend fun GigViewModel.submitNormalGigAnswers(answer: SurveyAnswer) {
    showLoading()
    when (val result = surveyRepository.api.submitSurvey(answer)) {
        is SuccessResult -> {
            getSurveyResponseSuccess(result.data!!)
        }

        is ErrorResult -> {
            val error = result.errorMessage
            showError(error)
            val id = answer.surveyId
            trackingHelper.logGigSubmissionFailed(id)

            crashlytics.logError(Exception("Submit normal gig answers error: $error"))
        }
    }
    hideLoading()
    trace?.stop()
}
