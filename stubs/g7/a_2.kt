// Adapter: g7.a_2's logging helpers (i = info, x = warn, y = warn with a throwable) handed on to android.util.Log.
package g7

import android.util.Log

object a_2 {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun x(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun y(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
