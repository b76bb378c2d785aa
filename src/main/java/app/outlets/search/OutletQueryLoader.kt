/*
 * Translates the query against the activity's translations, then launches OutletQueryCoroutine
 * with the result on the activity's lifecycle scope and main dispatcher. load returns once the
 * launch is scheduled, not when the query coroutine finishes.
 */
package app.outlets.search

import options.FontProviderLoader
import androidx.lifecycle.lifecycleScope
import com.renlaro.app.features.outlets.SearchOutletActivity
import kotlinx.coroutines.launch

class OutletQueryLoader(
    private val activity: SearchOutletActivity,
    private val query: String
) {
    suspend fun load() {
        val translations = FontProviderLoader.translate(
            activity.translations,
            query,
        )
        activity.lifecycleScope.launch(activity.mainDispatcher) {
            OutletQueryCoroutine(
                activity = activity,
                translations = translations
            ).run()
        }
    }
}
