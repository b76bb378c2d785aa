// Stands in for a shrunk serial executor step: a() schedules the next queued task once the current one ran.
package k

class l(private val scheduleNext: () -> Unit) {
    fun a() = scheduleNext()
}
