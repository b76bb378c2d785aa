/*
 * Serves as the suspend body of a view-model coroutine. It puts the view model into its loading
 * state and fetches the new-outlet survey from the repository. It then either opens the survey of
 * the returned gig or shows the error message.
 */
package app.outlets.manage

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.NewOutletSurveyResponse
import com.renlaro.app.features.outlets.manageshops.ManageOutletsViewModel
import kotlinx.coroutines.CoroutineScope

/** Registering a new shop: loads the new-outlet survey and opens its gig ([ManageOutletsViewModel.survey]). */
class ManageOutletsCoroutine(
    private val viewModel: ManageOutletsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        // A success whose body is null, or whose gig is null, opens nothing.
        when (val result = viewModel.newOutletSurveyUseCase.repository.getNewOutletSurvey()) {
            is SuccessResult -> (result.data as NewOutletSurveyResponse?)?.gig?.let { viewModel.openSurvey(it.gigId) }
            is ErrorResult -> viewModel.showError(result.errorMessage)
        }
    }
}
