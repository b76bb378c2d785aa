/*
 * Handles a GraphResponse for a batch of InstrumentData: if the response has no error and its JSON
 * has "success" set to true, `d_2.k` is called with each item's name. With `$id` 0 the work is
 * gated by SafeGuard for LiveDataObserver, and any other throwable is passed to SafeGuard. With
 * other ids it runs unguarded. In both branches a JSONException ends the callback silently.
 */
package app.sort

import com.facebook.internal.instrument.InstrumentData
import com.facebook.GraphResponse
import app.graph.name
import app.guard.SafeGuard
import app.request.ResponseCallback
import com.bumptech.glide.d_2
import org.json.JSONException

class BatchResultCallback(val items: List<InstrumentData>, val `$id`: Int) : ResponseCallback {
    override fun onCompleted(response: GraphResponse) {
        when (`$id`) {
            0 -> {
                // While the guard reports LiveDataObserver disabled, the response is ignored
                // entirely.
                if (SafeGuard.isDisabled(LiveDataObserver::class.java)) {
                    return
                }
                try {
                    // A null `jsonObject` makes the comparison false, so no items are processed. A
                    // missing "success" key makes `getBoolean` throw JSONException, which the next
                    // catch absorbs.
                    if (response.error == null && if (response.jsonObject?.getBoolean("success") == true) { true } else { false }) {
                        items.forEach { node -> d_2.k(node.name) }
                    }
                } catch (e: JSONException) {
                } catch (t: Throwable) {
                    SafeGuard.handleThrowable(t, LiveDataObserver::class.java)
                }
            }
            else -> {
                // Unlike branch 0, a throwable other than JSONException propagates to the caller.
                try {
                    if (response.error == null && if (response.jsonObject?.getBoolean("success") == true) { true } else { false }) {
                        items.forEach { node -> d_2.k(node.name) }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
