package app.coroutines

import app.kotlin.coroutines.CompletableJobHandle
import java.util.concurrent.CancellationException

class CancelJobOnCancel(
        private val job: CompletableJobHandle
): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (cause != null)
            job.cancel(CancellationException(cause.message))
    }
}

// Completes the job whatever the cause.
class CompleteJobOnCompletion(
        private val job: CompletableJobHandle
): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        job.complete()
    }
}
