// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. It declares the onEvent member ServiceAdapter implements.
package errors

interface ErrorListener {
    fun onEvent(event: ErrorEvent)
}
