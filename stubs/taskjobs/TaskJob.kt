// Stands in for Play services' task-completing runnable (Firestore's Util.callTask): runs the callable and sets
// its result (or failure) on the task source.
package taskjobs

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable

class TaskJob(private val kind: Int, private val source: TaskCompletionSource<Any?>, private val callable: Callable<*>) : Runnable {
    override fun run() {
        try {
            source.setResult(callable.call())
        } catch (e: Exception) {
            source.setException(e)
        } catch (t: Throwable) {
            source.setException(RuntimeException(t))
        }
    }
}
