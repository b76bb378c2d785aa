// Stands in for Compose runtime's internal currentThreadId().
package threading

object ThreadIds {
    @JvmStatic
    fun currentId(): Long = Thread.currentThread().id
}
