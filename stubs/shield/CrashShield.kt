// Adapter: shield.CrashShield is the Facebook SDK's CrashShieldHandler; setting enabled enables or disables it.
package shield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object CrashShield {
    @JvmStatic
    var enabled: Boolean = false
        set(value) {
            field = value
            if (value) CrashShieldHandler.enable() else CrashShieldHandler.disable()
        }

    @JvmStatic
    fun isObjectCrashing(obj: Any): Boolean = CrashShieldHandler.isObjectCrashing(obj)

    @JvmStatic
    fun handleThrowable(error: Throwable, obj: Any) = CrashShieldHandler.handleThrowable(error, obj)
}
