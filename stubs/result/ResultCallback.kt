// Stands in for a shrunk one-value result callback (an activity-result callback under a lost name).
package result

fun interface ResultCallback {
    fun onResult(obj: Any?)
}
