// Adapter: Guava's AsyncFunction, ListenableFuture and Futures.immediateFuture under the merged classes' names.
package app.futures

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

typealias AsyncTransform = AsyncFunction<Any?, Any?>

object FutureHelpers {
    @JvmStatic
    fun immediate(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)
}
