// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. It declares the onStop member ServiceAdapter implements.
package callbacks

interface EventCallback {
    fun onStop()
}
