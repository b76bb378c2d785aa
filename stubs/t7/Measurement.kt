// Stands in for Firebase Analytics' measurement service internals (zzic/zzjf and the pieces it holds):
// the service's context, clock, config, logger, worker, store and utils. Firebase Analytics is not served.
package t7

import android.content.Context
import android.os.Looper
import android.util.Log

/** The measurement-service view: context, clock, config, logger and worker. */
interface n0_2 {
    fun zza(): Context
    fun zzb(): e7.a_2
    fun zzd(): app.measurement.B_2
    fun zzj(): N_2
    fun zzl(): b0_2
}

/** Base of the service's components; initialized once before use. */
open class Component {
    var initialized: Boolean = false
}

/** The logger (zzgo): writes to logcat under the measurement tag. */
class N_2 : Component() {
    fun log(message: String) {
        Log.v("FA", message)
    }
}

/** The worker (zzhv): P() checks that the caller is on the worker thread. */
class b0_2(private val looper: Looper) : Component() {
    fun P() {
        check(Looper.myLooper() == looper) { "Call expected from worker thread" }
    }
}

/** The utils (zzos). */
class p1_2 : Component()

/** The measurement service (zzic) holding its components. */
class g0_2(@JvmField val a: Context) {
    @JvmField val e0: e7.a_2 = com.google.android.gms.common.util.DefaultClock.getInstance()
    @JvmField val f: app.measurement.B_2 = app.measurement.B_2()
    @JvmField val Z: N_2 = N_2().also { it.initialized = true }
    /**
     * Here the worker is the main looper, so P() passes only on the main thread. Firebase runs a
     * separate worker thread.
     */
    @JvmField val a0: b0_2 = b0_2(Looper.getMainLooper()).also { it.initialized = true }
    @JvmField val Y: app.measurement.U_2 = app.measurement.U_2(a).also { it.initialized = true }
    @JvmField val c0: p1_2 = p1_2().also { it.initialized = true }

    companion object {
        /** Checks that a component is present and initialized. */
        @JvmStatic
        fun b(component: Component?) {
            if (component == null) throw IllegalStateException("Component not created")
            if (!component.initialized) throw IllegalStateException("Component not initialized: " + component.javaClass)
        }

        /** Same check for the service's worker and logger. */
        @JvmStatic
        fun d(component: Component?) = b(component)
    }
}
