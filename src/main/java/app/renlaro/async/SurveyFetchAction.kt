/*
 * Fetches a gig's survey by its id and posts either the survey data or an error message to the
 * view model, with loading shown for the duration.
 */
package app.renlaro.async

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.R
import com.renlaro.app.viewmodel.GigViewModel
import kotlinx.coroutines.CoroutineScope

class SurveyFetchAction(
    private val viewModel: GigViewModel,
    private val gigId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()

        when (val surveyResponse = viewModel.surveyRepository.api.fetchSurvey(gigId)) {
            is SuccessResult -> {
                val surveyData = surveyResponse.data!!
                viewModel.survey.postValue(surveyData.data)
            }
            is ErrorResult -> {
                val errorMessage =
                    if (surveyResponse.errorMessage.isNullOrEmpty())
                        viewModel.context.getString(R.string.server_error)
                    else
                        surveyResponse.errorMessage

                // The non-null assertion holds because the null case was replaced with the
                // fallback string above.
                viewModel.surveyError.postValue(errorMessage!!)
            }
        }

        viewModel.hideLoading()
    }
}
