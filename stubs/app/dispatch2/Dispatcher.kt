// Stands in for a shrunk dispatcher interface the merged runnables post to (which library it came from is not
// known): it is handed a helper or a request together with the index it belongs to.
package app.dispatch2

import app.ui.CompositeHelper

interface Dispatcher {
    fun dispatchHelper(index: Int, helper: CompositeHelper)

    fun dispatchRequest(index: Int, request: DispatchRequest)
}

/** A request handed to a [Dispatcher], carrying its key and payload. */
class DispatchRequest(@JvmField val key: String, @JvmField val payload: Any?)
