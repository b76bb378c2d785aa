/*
 * A suspend block that collects the view model's events for as long as its coroutine runs. It
 * handles each event with the kind 0 collector, which clears notifications and reopens
 * authentication; the scope argument is unused.
 */
package app.modern.profile

import android.app.Activity
import android.content.Context
import com.renlaro.app.modern.you.YouViewModel
import kotlinx.coroutines.CoroutineScope

class YouEventCollector(
    private val viewModel: YouViewModel,
    private val context: Context,
    private val activity: Activity?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = AuthRedirectCollector(context, activity, 0)
        viewModel.events.collect(collector)
    }
}
