// Stands in for Crashlytics' StackTraceTrimmingStrategy (Crashlytics is not on the classpath).
package app.errors

interface ErrorHandler {
    fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
}
