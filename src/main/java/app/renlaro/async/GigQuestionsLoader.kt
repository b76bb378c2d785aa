/*
 * Loads the survey questions of a gig, attaches the given file to each, replaces questionList with
 * them, and submits answers only if validateQuestions accepts the list for that gig id; a failed
 * validation or fetch is only logged.
 */
package app.renlaro.async

import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.viewmodel.GigViewModel
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber
import java.io.File

suspend fun GigViewModel.loadGigQuestions(gig: Gig, file: File, userId: Int) {
    showLoading()

    when (val result = gigRepository.api.getSurveyQuestions(gig.gigId)) {
        is SuccessResult -> {
            val newQuestionList =
                result.data!!.data.map { it.copy(uploadedFiles = arrayListOf(file)) }
            questionList.clear()
            questionList.addAll(newQuestionList)
            val id = gig.gigId
            val isUploadSuccess = validateQuestions(ArrayList(newQuestionList), id)
            if (isUploadSuccess) {
                submitAnswers(newQuestionList, file, gig, userId)
            } else {
                Timber.d("Upload attachment error")
            }
        }
        is ErrorResult -> {
            Timber.d("Get survey questions error: ${result.errorMessage}")
        }
    }

    hideLoading()
}
