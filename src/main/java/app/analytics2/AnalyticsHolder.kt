/*
 * Lazily creates one FirebaseAnalytics for the default FirebaseApp and shares it, using
 * double-checked locking on a volatile field.
 */
package app.analytics2

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import concurrency.context
import concurrency.ensureActive

object AnalyticsHolder {
    @JvmField
    @Volatile
    var instance: FirebaseAnalytics? = null

    @JvmField
    val lock: Any = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        if (instance == null) {
            synchronized(lock) {
                // Checked again under the lock because another thread may have set the instance
                // while this one waited.
                if (instance == null) {
                    val firebaseApp = FirebaseApp.getInstance()
                    firebaseApp.ensureActive()
                    instance = FirebaseAnalytics.getInstance(firebaseApp.context)
                }
            }
        }
        return instance!!
    }
}
