/*
 * Submits a survey in stages, timed by a Firebase Performance trace kept on the view model. It
 * first checks whether the user is suspended, then collects questions whose answers carry files,
 * uploads them, and finally posts the full question list as validated. The trace is stopped here
 * only on the suspension and upload-failure paths. Loading is shown around the suspension check
 * and around posting the validated list, but not during the upload.
 */
package app.renlaro.async

import app.survey.upload.ActionType.BARCODE
import app.survey.upload.ActionType.FILE_UPLOAD
import app.survey.upload.ActionType.IMAGE_UPLOAD
import app.survey.upload.ActionType.VIDEO_UPLOAD
import app.ui.CompositeHelper
import app.gig.Event
import com.google.firebase.perf.FirebasePerformance
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.viewmodel.GigViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class PostSurveyAction(
    private val viewModel: GigViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val trace = FirebasePerformance.getInstance().newTrace("post_survey_answers")
        trace.start()

        // Stored on the view model, which is where the stop calls below read it from.
        viewModel.trace = trace

        viewModel.showLoading()

        val (hasError, errorMessage) = viewModel.checkUserSuspended()

        if (hasError) {
            viewModel.hideLoading()
            viewModel.showError(errorMessage)
            viewModel.trace?.stop()
        } else {
            viewModel.hideLoading()

            var questionsWithFilesToUpload: MutableList<Question?>? = ArrayList<Question?>()

            val it = viewModel.questionList.iterator()
            while (it.hasNext()) {
                val question = it.next()
                // Input types are looked up ignoring case; types matching no upload kind fall to
                // the empty branch and are not collected.
                when (CompositeHelper.findEntryIgnoreCase(question.inputType)) {
                    IMAGE_UPLOAD, VIDEO_UPLOAD, FILE_UPLOAD ->
                        if (question.uploadedFiles?.isNotEmpty() == true) {
                            questionsWithFilesToUpload?.add(question)
                        }
                    BARCODE -> {
                        val barcodeFile = question.barcodeFile
                        // A barcode question needs its file to exist on disk, not merely be set.
                        if (barcodeFile != null && barcodeFile.exists()) {
                            questionsWithFilesToUpload?.add(question)
                        }
                    }
                    else -> {}
                }
            }

            val uploadSuccess =
                if (questionsWithFilesToUpload?.isNotEmpty() == true) {
                    try {
                        // A missing survey extra or gig id throws here and is caught below,
                        // becoming an upload failure.
                        val surveyId = viewModel.savedState.get<Gig>("com.renlaro.app.extras.SURVEY")!!.gigId!!
                        viewModel.uploadFiles(questionsWithFilesToUpload, surveyId)
                    } catch (e: Exception) {
                        I8.d_2.a().b(e)
                        false
                    }
                } else true

            if (!uploadSuccess) {
                viewModel.uploadError.postValue(Event(Unit))
                viewModel.trace?.stop()
            } else {
                viewModel.showLoading()
                // The whole question list is posted, not only the questions that had files.
                viewModel.validatedQuestions.postValue(viewModel.questionList)
                viewModel.hideLoading()
            }
        }
    }
}
