package app.outlets.search

import com.renlaro.app.features.outlets.SearchOutletActivity

// Searches the outlets for the (translated) query [translations], as the screen's search box does.
class OutletQueryCoroutine(
    private val activity: SearchOutletActivity,
    private val translations: String,
) {
    fun run() {
        activity.viewModel.searchOutletRequest.apply {
            currentPage = 1
            query = translations
        }
        activity.outletsAdapter.refresh()
    }
}
