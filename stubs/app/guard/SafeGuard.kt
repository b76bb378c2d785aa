// Adapter: app.guard.SafeGuard is the Facebook SDK's CrashShieldHandler.
package app.guard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SafeGuard {
    @JvmStatic
    fun isDisabled(obj: Any): Boolean = CrashShieldHandler.isObjectCrashing(obj)

    @JvmStatic
    fun handleThrowable(error: Throwable, obj: Any) = CrashShieldHandler.handleThrowable(error, obj)
}
