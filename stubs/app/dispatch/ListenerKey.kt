// Stands in for CameraX's SafeCloseImageReaderProxy (CameraX is not on the classpath): the reader that a converted
// frame is written for, closed once.
package app.dispatch

import app.ui.AdState

class ListenerKey(val reader: AdState.Reader) : AutoCloseable {
    override fun close() {
        reader.close()
    }
}
