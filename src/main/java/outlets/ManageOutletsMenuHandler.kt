/*
 * Handles the outlets screen's add action and swipe-to-refresh. Add asks the repository for a
 * new-outlet survey, then opens it by gig id or shows the error. Refresh loads the remote outlets,
 * appends the local ones and passes the combined list to viewModel.outlets.k. hasFetchedOutlets is
 * set here and cleared by ManageOutletsCallback code 2, so a second refresh is ignored until the
 * list arrives.
 */
package outlets

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.MyOutletsResponse
import com.renlaro.app.core.data.model.response.NewOutletSurveyResponse
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.features.outlets.manageshops.ManageOutletsActivity
import kotlinx.coroutines.launch
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber

class ManageOutletsMenuHandler(private val activity: ManageOutletsActivity) :
    Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val it = item.itemId
        var handled = false
        if (it == R.id.action_add) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch {
                viewModel.startLoading()
                val result = viewModel.newOutletSurveyUseCase.repository.getNewOutletSurvey()
                if (result is SuccessResult) {
                    val gig = (result.data as NewOutletSurveyResponse?)?.gig
                    // A success with no body or no gig does nothing: no survey opens and no error
                    // shows.
                    if (gig != null) {
                        viewModel.openSurvey(gig.gigId)
                    }
                } else if (result is ErrorResult) {
                    Timber.d("Failed to get new outlet survey: ${result.errorMessage}")
                    viewModel.showError(result.errorMessage)
                }
            }
            // Only action_add reports true; other items return false so the toolbar treats them as
            // unhandled.
            handled = true
        }
        return handled
    }

    override fun onRefresh() {
        // Drops refresh requests while a fetch is still pending.
        if (!activity.hasFetchedOutlets) {
            activity.hasFetchedOutlets = true
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch {
                val outlets = ArrayList<Outlet>()
                val result = viewModel.myOutletsUseCase.repository.getMyOutlets()
                if (result is SuccessResult) {
                    outlets.addAll((result.data as MyOutletsResponse?)?.data ?: emptyList())
                } else if (result is ErrorResult) {
                    Timber.d("Failed to get my outlets: ${result.errorMessage}")
                }
                outlets.addAll(viewModel.getLocalOutlets())
                viewModel.outlets.k(outlets)
            }
        }
    }
}
