// Stands in for the Facebook SDK's codeless auto-logging click listener (internal): track() runs its logging.
package tracking

fun interface ClickTracker {
    fun track()
}
