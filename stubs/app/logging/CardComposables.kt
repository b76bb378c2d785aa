// Adapter: app.logging.CardComposables is android.util.Log under a shrunk name; info is i, warn is w, error is e.
package app.logging

import android.util.Log

object CardComposables {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
