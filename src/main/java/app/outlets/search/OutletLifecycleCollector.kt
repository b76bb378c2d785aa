/*
 * Collects the outlets adapter's load states only while the activity is resumed. repeatOnLifecycle
 * cancels collection when the activity leaves RESUMED and restarts it when the activity returns.
 */
package app.outlets.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renlaro.app.features.outlets.SearchOutletActivity

class OutletLifecycleCollector(private val activity: SearchOutletActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            OutletSearchCollector(activity).collect()
        }
    }
}
