// Stand-in for Firebase Analytics' measurement engine as app/measurement/TaggedHolder reads it (not served): its
// worker (checked to be on its thread), the disabled switch, the shared-preferences store of the last screen
// (URL and time) and the config it reads the session timeout from.
package app.measurement

import android.content.Context
import android.content.SharedPreferences

class MeasurementWorker {
    @Volatile
    @JvmField
    var thread: Thread? = null

    fun checkOnThread() {
        check(thread == null || Thread.currentThread() === thread) { "Call expected from worker thread" }
    }
}

class StringPref(private val prefs: SharedPreferences, private val key: String) {
    fun set(value: String) = prefs.edit().putString(key, value).apply()
}

class LongPref(private val prefs: SharedPreferences, private val key: String) {
    fun get(): Long = prefs.getLong(key, 0L)

    fun set(value: Long) = prefs.edit().putLong(key, value).apply()
}

class ScreenPrefs(prefs: SharedPreferences) {
    @JvmField
    val lastScreenUrl = StringPref(prefs, "last_screen_url")

    @JvmField
    val lastScreenTime = LongPref(prefs, "last_screen_time")
}

class WalletFragment(context: Context) {
    @JvmField
    val worker = MeasurementWorker()

    @JvmField
    val prefs = ScreenPrefs(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE))

    @JvmField
    val config = B_2()

    @JvmField
    var disabled: Boolean = false

    fun isDisabled(): Boolean = disabled

    companion object {
        @JvmStatic
        fun ensureActive(worker: MeasurementWorker?) {
            checkNotNull(worker) { "Component not created" }
        }

        @JvmStatic
        fun ensureInitialized(prefs: ScreenPrefs?) {
            checkNotNull(prefs) { "Component not initialized" }
        }
    }
}
