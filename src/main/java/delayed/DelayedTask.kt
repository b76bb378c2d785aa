// Stand-in for Firestore's AsyncQueue.DelayedTask: runs its work once, then leaves the queue's delayed list.
package delayed

import app.vision.util.TaggedHolder
import java.util.concurrent.ScheduledFuture

class DelayedTask(private val queue: TaggedHolder, private val work: Runnable) : Runnable {
    @JvmField
    var scheduledFuture: ScheduledFuture<*>? = null

    override fun run() {
        work.run()
        (queue.secondary as ArrayList<*>).remove(this)
    }

    fun cancel() {
        scheduledFuture?.cancel(false)
        (queue.secondary as ArrayList<*>).remove(this)
    }
}
