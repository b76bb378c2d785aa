// Stands in for a library's shrunk log helper (android.util.Log with a tag): warn and error.
package logs

import android.util.Log

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
