// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. It declares the onMessage member ServiceAdapter implements.
package logging

import results.ErrorResult

interface ErrorLogger {
    fun onMessage(message: ErrorResult)
}
