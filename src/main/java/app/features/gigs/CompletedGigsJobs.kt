package app.features.gigs

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope

/** Feeds the completed gigs of the fragment's view model into its list while the view lives. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ViewScopeJob(fragment: CompletedGigsFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    CompletedGigsLoader(fragment).load()
}

/** Shows the list's load states (refreshing, empty, content) while the fragment lives. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FragmentScopeJob(fragment: CompletedGigsFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    LifecycleCollector(fragment).collectWhenResumed()
}

/** Pull to refresh on the completed gigs list. */
class SwipeRefreshListener(private val fragment: CompletedGigsFragment, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.completedGigsAdapter.refresh()
    }
}
