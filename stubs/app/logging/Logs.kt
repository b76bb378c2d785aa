// Adapter: Crashlytics' Logger.e, which writes to android.util.Log.
package app.logging

import android.util.Log

object Logs {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
