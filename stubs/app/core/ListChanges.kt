// Adapter: RecyclerView's ListUpdateCallback and Adapter under the merged classes' names (AdapterListUpdateCallback's work).
package app.core

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

typealias ItemAdapter = RecyclerView.Adapter<*>

interface ListChangeCallback : ListUpdateCallback {
    fun onItemsInserted(position: Int, count: Int)
    fun onItemsRemoved(position: Int, count: Int)
    fun onItemsMoved(fromPosition: Int, toPosition: Int)
    fun onItemsChanged(position: Int, count: Int, payload: Any?)

    override fun onInserted(position: Int, count: Int) = onItemsInserted(position, count)
    override fun onRemoved(position: Int, count: Int) = onItemsRemoved(position, count)
    override fun onMoved(fromPosition: Int, toPosition: Int) = onItemsMoved(fromPosition, toPosition)
    override fun onChanged(position: Int, count: Int, payload: Any?) = onItemsChanged(position, count, payload)
}

fun RecyclerView.Adapter<*>.notifyRangeInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

fun RecyclerView.Adapter<*>.notifyRangeRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

/** The adapter's observers (RecyclerView.Adapter.mObservable is private; the adapter's notify calls reach them). */
val RecyclerView.Adapter<*>.observable: RecyclerView.Adapter<*>
    get() = this

fun RecyclerView.Adapter<*>.notifyRangeChanged(position: Int, count: Int, payload: Any?) =
    notifyItemRangeChanged(position, count, payload)

/** libphonenumber RegexCache's state: the LRU map of compiled patterns and its capacity. */
class PatternStore(unusedTag: Char, unusedKind: Int) {
    // Constructor arguments are ignored, so capacity starts at 0; RegexCache sizes its LRU cache
    // when built.
    var capacity: Int = 0
    var cache: Any? = null
}
