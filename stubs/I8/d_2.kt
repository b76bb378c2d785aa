// Stands in for the obfuscated name I8.d_2 of FirebaseCrashlytics (getInstance() as a(), recordException as b(), setUserId as c()),
// handing on to the Crashlytics stand-in crash.ErrorReporter.
package I8

import crash.ErrorReporter

class d_2 private constructor(private val reporter: ErrorReporter) {

    fun b(throwable: Throwable) = reporter.recordException(throwable)

    fun c(userId: String) = reporter.setUserId(userId)

    companion object {
        @JvmStatic
        fun a(): d_2 = d_2(ErrorReporter.getInstance())
    }
}
