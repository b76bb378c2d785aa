// Stands in for the Facebook SDK's Utility.logd under a lost name: a warning in the log.
package logging

import android.util.Log

object LogUtil {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
