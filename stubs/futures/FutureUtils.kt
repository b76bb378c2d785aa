// Adapters to Guava's Futures under renamed names (CameraX's Futures helper does the same): transformAsync,
// propagate a future's result into a completer, and the listener that hands a done future's value to a callback.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor
import java.util.concurrent.Future

object FutureUtils {
    @JvmStatic
    fun <I, O> transformAsync(input: ListenableFuture<I>, function: AsyncFunction<in I, O>, executor: Executor): ListenableFuture<O> =
        Futures.transformAsync(input, function, executor)

    @JvmStatic
    fun propagate(input: ListenableFuture<*>, completer: CallbackToFutureAdapter.Completer<Any?>) {
        Futures.addCallback(input, object : FutureCallback<Any?> {
            override fun onSuccess(result: Any?) {
                completer.set(result)
            }

            override fun onFailure(t: Throwable) {
                completer.setException(t)
            }
        }, MoreExecutors.directExecutor())
    }
}

/** Guava's Futures.CallbackListener: once [future] is done, hands its value (or failure) to [callback]. */
class CallbackRunnable(private val kind: Int, private val future: Future<*>, private val callback: Any?) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val target = callback as FutureCallback<Any?>
        val value = try {
            Futures.getDone(future)
        } catch (e: java.util.concurrent.ExecutionException) {
            target.onFailure(e.cause ?: e)
            return
        } catch (e: Throwable) {
            target.onFailure(e)
            return
        }
        target.onSuccess(value)
    }
}
