// Stand-ins for shrunk library callback/future types the merged runnables use (CameraX/concurrent-futures
// internals whose names R8 removed): a result callback, a success/error listener, a future wrapper, a live value
// and a live-data observer.
package app.dispatch2

import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

fun interface ResultCallback<T> {
    fun onResult(value: T)
}

interface ResultListener<T> {
    fun onSuccess(value: T)
    fun onError(error: Throwable)
}

/** A future whose [value] blocks for the result (throwing ExecutionException on failure). */
class FutureValue<T>(@JvmField val future: Future<T>) {
    val value: T
        get() = future.get()
}

class FutureWrapper<T>(@JvmField val result: FutureValue<T>)

/** A value or an error delivered to a live-data observer. */
class LiveValue<T>(@JvmField val value: T?, @JvmField val error: Throwable? = null)

fun interface LiveUpdateReceiver {
    fun onUpdate(value: Any?)
}

/** An observer that forwards updates to [observer] while [active]. */
class LiveObserver<T>(@JvmField val observer: LiveUpdateReceiver) : androidx.lifecycle.Observer<T> {
    @JvmField
    val active = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (active.get()) observer.onUpdate(value)
    }
}
