// Stands in for a shrunk sentry replay task (a Runnable the replay integration schedules).
package X2

class p_2(private val task: () -> Unit) : Runnable {
    override fun run() = task()
}
