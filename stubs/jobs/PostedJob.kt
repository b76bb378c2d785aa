// Stands in for Firestore's AsyncQueue jobs: kind 10 rethrows a panic on the thread it is posted to, kind 11 runs
// a delayed task.
package jobs

class PostedJob(private val payload: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                val error = payload as Throwable
                if (error is RuntimeException) throw error
                if (error is Error) throw error
                throw RuntimeException("Internal error in Cloud Firestore.", error)
            }

            else -> (payload as Runnable).run()
        }
    }
}
