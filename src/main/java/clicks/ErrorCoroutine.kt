package clicks

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.gig.Event
import com.renlaro.app.ui.banner.YearReviewViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import kotlin.coroutines.Continuation

// Loads the year review for the year that just ended (the banner shows in its last days and the new year's first
// days) and posts it to the view model's state.
class ErrorCoroutine(
    private val viewModel: YearReviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        val year = if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            calendar.get(Calendar.YEAR) - 1
        } else {
            calendar.get(Calendar.YEAR)
        }
        viewModel.showLoading()
        when (val result = viewModel.repository.api.getItem(year)) {
            is SuccessResult -> viewModel.mutableState.postValue(Event(result.data!!.data))
            is ErrorResult -> viewModel.showError(result.errorMessage.orEmpty())
        }
        viewModel.hideLoading()
    }
}
