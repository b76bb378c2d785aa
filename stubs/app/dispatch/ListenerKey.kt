// Stands in for CameraX's SafeCloseImageReaderProxy (CameraX is not on the classpath): the reader that a converted
// frame is written for, closed once.
package app.dispatch

import app.ui.AdState

class ListenerKey(val reader: AdState.Reader) : AutoCloseable {
    @Volatile
    var isClosed = false
        private set

    override fun close() {
        if (isClosed) return
        isClosed = true
        reader.close()
    }

    /** safeClose: closes the reader once. */
    fun refresh() = close()
}
