// Crashlytics' CommonUtils.closeOrLog: closes a stream, logging a failure.
package app.streams

import android.util.Log
import java.io.Closeable

object StreamCloser {
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
