// Stands in for Crashlytics' CurrentTimeProvider under a shrunk name (Crashlytics is not on the classpath):
// now is getCurrentTimeMillis.
package io.sentry.hints

interface i {
    fun now(): Long
}
