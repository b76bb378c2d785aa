// Stand-ins for a thread factory's settings (priority, strict-mode policy) and a settable future.
package app.concurrent

import android.os.StrictMode
import java.util.concurrent.CompletableFuture

class ThreadConfig(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

class TaskResultHolder<T> : CompletableFuture<T>() {
    fun set(value: T): Boolean = complete(value)
    fun setException(error: Throwable): Boolean = completeExceptionally(error)
}
