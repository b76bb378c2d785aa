// Stands in for Firebase Analytics' measurement internals (not served): the config (zzae), the shared-preferences store
// (zzgd), the flag context, thread check and flag registry, the app context, the service task base, the worker executor
// and its logger.
package app.measurement

import android.content.Context
import android.content.SharedPreferences

/** The measurement config: getBoolean resolves a boolean flag, getLong a Long flag (the app id is not used for global flags). */
class B_2 {
    fun getBoolean(appId: String?, flag: Flag): Boolean = flag.resolve(null) as Boolean
    fun getLong(appId: String?, flag: Flag): Long = (flag.resolve(null) as Number).toLong()
}

/** The measurement store over the service's shared preferences. */
class U_2(context: Context) : t7.Component() {
    val prefs: SharedPreferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE)
}

/** Firebase measurement's flag context holder: Flag.resolve reads its flags' suppliers once it is set. */
object FlagDefaults {
    @JvmField
    @Volatile
    var instance: Any? = null
}

/** Firebase measurement's thread check. */
object ThreadUtils {
    @JvmStatic
    fun isMainThread(): Boolean = android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
}

/** Firebase measurement's config: every registered [Flag]. */
object MeasurementConfig {
    @JvmField
    val flags: MutableList<*> = java.util.concurrent.CopyOnWriteArrayList<Any>()

    /** Replays the previous screen with a new one (off unless a supplier says otherwise). */
    @JvmField
    val REPLAY_ENABLED = Flag("measurement.screen_view.replay_enabled", false, false, null)

    /** When on (with zzod), a scheduled screen leaves the session time as it is (off unless a supplier says otherwise). */
    @JvmField
    val ENABLE_FLAG = Flag("measurement.screen_view.enable_flag", false, false, null)

    /** How long a screen session lasts without a new screen view (30 minutes). */
    @JvmField
    val SCREEN_SESSION_TIMEOUT = Flag("measurement.session_timeout", 1800000L, 1800000L, null)
}

/** Firebase measurement's app context that its service tasks are built on, with its config. */
class AppContext {
    @JvmField
    val config = B_2()
}

/** Firebase measurement's service task base (zzjm): a part of the measurement service that may be enabled. */
abstract class ServiceTask(@JvmField val appContext: AppContext) {
    abstract fun isEnabled(): Boolean
}

/** Firebase measurement's log of one level (zzgr): writes to Logcat. */
class LevelLog(private val priority: Int) {
    fun log(message: String) = android.util.Log.println(priority, "FA", message)

    fun log(message: String, value: Any?) = android.util.Log.println(priority, "FA", "$message: $value")
}

/** Firebase measurement's logger (zzgt) with its error and warning logs. */
class AppLogger : t7.Component() {
    @JvmField
    val errorLog = LevelLog(android.util.Log.ERROR)

    @JvmField
    val warningLog = LevelLog(android.util.Log.WARN)
}

/** Firebase measurement's worker executor (zzhc): numbers its tasks and logs through its logger. */
class AppMeasurementExecutor {
    private val logger = AppLogger()

    fun getLogger(): AppLogger = logger

    companion object {
        @JvmField
        val sequenceCounter = java.util.concurrent.atomic.AtomicLong(Long.MIN_VALUE)
    }
}
