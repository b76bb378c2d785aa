// Adapter: Guava's AsyncFunction, ListenableFuture and Futures.immediateFuture, and concurrent-futures'
// CallbackToFutureAdapter.Completer, under the merged classes' names.
package app.futures

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures

typealias AsyncTransform = AsyncFunction<Any?, Any?>

typealias Completer<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>

typealias ListenableFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>

object FutureHelpers {
    @JvmStatic
    fun immediate(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)
}
