package app.outlets.search

import app.utils.FontProviderLoader
import androidx.lifecycle.lifecycleScope
import com.renlaro.app.features.outlets.SearchOutletActivity
import kotlinx.coroutines.launch

class OutletQueryLoader(
    private val activity: SearchOutletActivity,
    private val query: String
) {
    suspend fun load() {
        val translations = FontProviderLoader.load(
            translations = activity.translations,
            value = query,
        )
        activity.lifecycleScope.launch(activity.mainDispatcher) {
            OutletQueryCoroutine(
                activity = activity,
                translations = translations
            ).run()
        }
    }
}
