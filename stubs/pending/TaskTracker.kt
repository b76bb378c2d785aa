// Stands in for play-services' task tracking holder: the completion sources still pending, under one lock.
package pending

import com.google.android.gms.tasks.TaskCompletionSource

class TaskTracker {
    @JvmField val lock = Any()
    @JvmField val pendingSources: MutableSet<TaskCompletionSource<*>> = HashSet()
}
