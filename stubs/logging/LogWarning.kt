// Adapter: logging.logWarning is Firebase's internal Logger.w, which writes to android.util.Log.
package logging

import android.util.Log

fun logWarning(tag: String, message: String, error: Throwable?) {
    Log.w(tag, message, error)
}
