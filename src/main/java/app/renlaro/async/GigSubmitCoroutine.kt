/*
 * Submits a survey answer and posts the returned data to submitted on success; on error it shows
 * the message, logs a failed-submission event with the survey id and records a Crashlytics
 * exception.
 */
package app.renlaro.async

import com.renlaro.app.core.data.model.response.SurveyAnswer
import com.renlaro.app.viewmodel.GigViewModel
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun GigViewModel.submitNormalGigAnswers(answer: SurveyAnswer) {
    showLoading()
    when (val result = surveyRepository.api.submitSurvey(answer)) {
        is SuccessResult -> {
            submitted.postValue(result.data!!)
        }

        is ErrorResult -> {
            val error = result.errorMessage
            showError(error)
            val id = answer.surveyId
            trackingHelper.logGigSubmissionFailed(id)

            FirebaseCrashlytics.getInstance().recordException(Exception("Submit normal gig answers error: $error"))
        }
    }
    hideLoading()
    // The trace, if set, is stopped after hideLoading on both outcomes.
    trace?.stop()
}
