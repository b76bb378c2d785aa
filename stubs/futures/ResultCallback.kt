// Stands in for Guava's FutureCallback (onSuccess / onFailure of a listenable future).
package futures

interface ResultCallback {
    fun onSuccess(result: Any?)
    fun onFailure(error: Throwable)
}
