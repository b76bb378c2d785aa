/*
 * Completion handlers that drive a CompletableJob: one cancels it only when given a cause, the
 * other always completes it.
 */
package app.coroutines

import kotlinx.coroutines.CompletableJob
import java.util.concurrent.CancellationException

class CancelJobOnCancel(
        private val job: CompletableJob
): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (cause != null)
            // Only the cause's message carries over into the new exception, not the cause itself.
            job.cancel(CancellationException(cause.message))
    }
}

// Completes the job whatever the cause.
class CompleteJobOnCompletion(
        private val job: CompletableJob
): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        job.complete()
    }
}
