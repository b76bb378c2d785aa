// Adapters and stand-ins for paging pieces under the names the merged lambdas give them: LoadStates is paging's
// CombinedLoadStates; LoadStateHolder is paging-runtime's load-state listener list (with its debounced main-thread
// delivery); PagingSource2 is a paging source with its invalidation tracker.
package app.flow

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

typealias LoadStates = androidx.paging.CombinedLoadStates

class LoadStateHolder(postToMain: Boolean) {
    @JvmField
    val postToMainThread: Lazy<Boolean> = lazyOf(postToMain)

    @JvmField
    val listeners: MutableList<(LoadStates) -> Unit> = CopyOnWriteArrayList()

    @JvmField
    val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    val dispatchRunnable = DebouncedRunnable(this)

    class DebouncedRunnable(private val holder: LoadStateHolder) : Runnable {
        @JvmField
        val pendingState = AtomicReference<Any?>(null)

        override fun run() {
            val state = pendingState.getAndSet(null) as LoadStates? ?: return
            holder.listeners.forEach { it(state) }
        }
    }
}

/** Invalidation tracker of a paging source: callbacks run once when it is invalidated. */
class InvalidationTracker(private val onInvalidated: () -> Unit) {
    @Volatile
    var invalid = false
        private set

    fun invalidate(force: Boolean, reason: Any?): Boolean {
        if (invalid && !force) return false
        invalid = true
        onInvalidated()
        return true
    }
}

class PagingSource2(onInvalidated: () -> Unit) {
    @JvmField
    val tracker = InvalidationTracker(onInvalidated)
}
