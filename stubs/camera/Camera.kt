// Stands in for CameraX's Logger and the closeable camera session of its video encoder set-up (CameraX is not served).
package camera

import android.util.Log

object CameraLog {
    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}

interface CloseableSession {
    fun close()
}
