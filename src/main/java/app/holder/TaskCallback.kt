package app.holder

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

/** A task's failure resumes the waiting coroutine with the task's exception. */
class TaskCallback(
    private val continuation: CancellableContinuation<*>,
    @Suppress("unused") private val discriminator: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
