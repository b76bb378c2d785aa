/*
 * Debounces SearchView text changes: each change replaces one pending coroutine that waits 500 ms
 * before handing the text on, while a submit cancels it and hands the text on at once. The jobs
 * run in the lifecycle's coroutine scope, so they end with it.
 */
package query

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Hands the search text to [onQuery] once typing pauses (and at once on submit), on [dispatcher]. */
class SearchQueryListener(
    private val lifecycle: Lifecycle,
    private val dispatcher: CoroutineDispatcher,
    private val onQuery: (String) -> Unit,
) : SearchView.OnQueryTextListener {
    private var pending: Job? = null

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Cancelling stops a debounced change from firing again after the submit.
        pending?.cancel()
        onQuery(query.orEmpty())
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        pending?.cancel()
        // Each keystroke cancels the previous wait. Typing "a" at 0 ms and "ab" at 200 ms gives
        // one call, with "ab", at 700 ms.
        pending = lifecycle.coroutineScope.launch(dispatcher) {
            delay(DEBOUNCE_MILLIS)
            onQuery(newText.orEmpty())
        }
        return true
    }

    companion object {
        private const val DEBOUNCE_MILLIS = 500L
    }
}
