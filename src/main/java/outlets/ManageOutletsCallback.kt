/*
 * Routes one value to ManageOutletsActivity, and the constructor's callback code decides how p1 is
 * read. Code 0 toggles loading, 1 resolves and shows an outlet name, 2 shows an outlet list, and
 * any other code opens a gig's survey. The caller must pass the type that matches the code,
 * because p1 is cast directly.
 */
package outlets

import com.kennyc.view.MultiStateView
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.features.outlets.manageshops.ManageOutletsActivity
import app.intents.surveyIntent
import kotlinx.coroutines.launch
import options.FontProviderLoader

class ManageOutletsCallback(private val activity: ManageOutletsActivity,private val callback:Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (callback) {
            0 -> {
                val isVisible = p1 as Boolean
                if (isVisible) activity.showLoading() else activity.hideLoading()
            }

            1 -> {
                val outletName = p1 as String
                activity.lifecycleScope.launch {
                    // Translation runs inside a lifecycleScope coroutine, and the update is
                    // launched again on activity.mainDispatcher; both are cancelled with the
                    // activity's lifecycle.
                    val resolvedName = FontProviderLoader.translate(activity.lazyHolder.value, outletName)
                    activity.lifecycleScope.launch(
                        activity.mainDispatcher,
                        block = OutletNameUpdateLambda(activity, resolvedName)
                    )
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val oList = p1 as List<Outlet>

                activity.lifecycleScope.launch {
                    // submitData suspends, so it runs in its own coroutine while the view state
                    // and refresh flags below are set at once.
                    activity.outletsAdapter.submitData(PagingData.from(oList))
                }
                activity.binding.msv.setViewState(if (oList.isEmpty()) MultiStateView.ViewState.EMPTY else MultiStateView.ViewState.CONTENT)
                // Clearing the flag lets the next swipe refresh fetch again, because
                // ManageOutletsMenuHandler.onRefresh skips while it is true.
                activity.hasFetchedOutlets = false
                activity.binding.swipeRefreshLayout.setRefreshing(false)
            }

            else -> {
                val gig = p1 as Gig
                activity.startActivity(
                    surveyIntent(
                        context = activity,
                        gig = gig,
                    )
                )
            }
        }
    }
}
