// Stands in for Firestore's AsyncQueue.SynchronizedShutdownAwareExecutor: one background thread running queued work.
package queue

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class QueueExecutor(private val owner: Any) : Executor {
    @Volatile
    lateinit var thread: Thread

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "AsyncQueue").also { thread = it }
    }

    init {
        executor.execute {}
    }

    /**
     * Unlike Firestore's executor, this has no shutdown state, so every task is queued.
     */
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
