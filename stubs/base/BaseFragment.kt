// Adapter: `base.BaseFragment` is the shrunk name of CameraX's Logger (camera-core is not on the classpath) as
// app.ui.helpers calls it: debug/warn/error write the tagged line to android.util.Log.
package base

import android.util.Log

object BaseFragment {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
