// Renamed kotlinx.coroutines names: WorkDispatcher is CoroutineDispatcher, CloseableDispatcher is
// CloseableCoroutineDispatcher, JobHandle is Job, CompletableJobHandle is CompletableJob,
// Cancellations.create is CancellationException(message, cause).
package coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CloseableCoroutineDispatcher
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

typealias WorkDispatcher = CoroutineDispatcher

@OptIn(ExperimentalCoroutinesApi::class)
typealias CloseableDispatcher = CloseableCoroutineDispatcher

typealias JobHandle = Job

typealias CompletableJobHandle = CompletableJob

object Cancellations {
    fun create(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        CancellationException(message, cause)
}
