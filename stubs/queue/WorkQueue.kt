// Stands in for Firestore's AsyncQueue (delayed tasks keyed by TimerId), run on a single background thread.
package queue

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

enum class TimerId { INDEX_BACKFILL, GARBAGE_COLLECTION }

class WorkQueue {
    @Volatile
    private var thread: Thread? = null

    private val executor = Executors.newSingleThreadScheduledExecutor { task -> Thread(task).also { thread = it } }

    /** Fails unless called on the queue's own thread. */
    fun verifyOnWorkerThread() {
        check(Thread.currentThread() === thread) { "Not on the worker queue's thread" }
    }

    fun enqueueAfterDelay(timerId: TimerId, delayMs: Long, task: Runnable): ScheduledFuture<*> =
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS)
}
