// Stands in for app.reporting.ErrorReporter, another shrunk name of Crashlytics: report(e) records the exception with
// the Crashlytics stand-in (crash.ErrorReporter).
package app.reporting

class ErrorReporter private constructor() {

    fun report(throwable: Throwable) = crash.ErrorReporter.getInstance().recordException(throwable)

    companion object {
        @JvmStatic
        fun getInstance(): ErrorReporter = ErrorReporter()
    }
}
