// Stands in for Crashlytics' CurrentTimeProvider (Crashlytics is not on the classpath); the same stand-in as
// io.sentry.hints.i.
package app.tasks

typealias TaskHandler = io.sentry.hints.i
