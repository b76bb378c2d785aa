// Adapter: E5.a_2 is the Facebook SDK's CrashShieldHandler (b = isObjectCrashing, a = handleThrowable).
package E5

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    @JvmStatic
    fun b(obj: Any): Boolean = CrashShieldHandler.isObjectCrashing(obj)

    @JvmStatic
    fun a(error: Throwable, obj: Any) = CrashShieldHandler.handleThrowable(error, obj)
}
