/*
 * Loads a gig's survey questions and drops the hidden ones. The remaining questions go through the
 * survey helper's translation step, then are published twice: as the view model's stored question
 * list and on its questions channel. An error result goes to the error channel instead, with an
 * empty message when the server sent none, and loading is shown around the whole call.
 */
package app.renlaro.async

import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import app.translate.common.LifecycleCloseable
import app.gig.SurveyHelper
import com.renlaro.app.core.data.model.response.ListBaseModel
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.viewmodel.GigViewModel
import kotlinx.coroutines.CoroutineScope

class GigQuestionsLoadAction(
        private val viewModel: GigViewModel,
        private val gigId: Int,
        private val compositeDisposable: LifecycleCloseable
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()

        when (val response: Result<ListBaseModel<Question>> = viewModel.answerRepository.getSurveyQuestions(gigId)) {
            is SuccessResult -> {
                val questions = response.data!!.data

                val visibleQuestions = arrayListOf<Question>()
                for (question in questions) {
                    // A question stays visible when its metadata is null or its hidden flag is
                    // null or false; only an explicit true hides it.
                    if (question.metadata?.isHidden != true)
                        visibleQuestions.add(question)
                }

                // The filtered list is passed before it is stored and posted, together with the
                // closeable supplied by the caller.
                SurveyHelper.translateQuestions(compositeDisposable, visibleQuestions)

                // Clears the list before adding, so reloading a gig replaces the earlier questions
                // instead of appending duplicates.
                viewModel.questionList.run { clear(); addAll(visibleQuestions) }
                viewModel.questionsChannel.postValue(visibleQuestions)
            }
            is ErrorResult -> viewModel.errorChannel.postValue(Exception(response.errorMessage ?: ""))
        }

        viewModel.hideLoading()
    }
}
