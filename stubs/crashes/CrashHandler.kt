// Stands in for the Facebook SDK's crash-report handler (its constructor is private): records SDK crashes as
// instrument reports, then hands the exception to the previous handler.
package crashes

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility

class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(error)) {
            InstrumentData.Builder.build(error, InstrumentData.Type.CrashReport).save()
        }
        previousHandler?.uncaughtException(thread, error)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: CrashHandler? = null
    }
}
