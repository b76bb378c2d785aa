// Stand-in for the logging helper R8 merged into cards.CardComposables: logError writes an error to Logcat.
package cards

import android.util.Log

object CardComposables {
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
