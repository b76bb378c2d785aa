// Adapter: logging.LogUtils.log is Crashlytics' Logger.d, which writes to android.util.Log.
package logging

import android.util.Log

object LogUtils {
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }
}
