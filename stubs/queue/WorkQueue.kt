// Stands in for Firestore's AsyncQueue (delayed tasks keyed by TimerId), run on a single background thread.
package queue

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

enum class TimerId { INDEX_BACKFILL, GARBAGE_COLLECTION }

class WorkQueue {
    private val executor = Executors.newSingleThreadScheduledExecutor()

    fun enqueueAfterDelay(timerId: TimerId, delayMs: Long, task: Runnable): ScheduledFuture<*> =
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS)
}
