// Stands in for Firebase Crashlytics under a renamed name: the same in-memory recorder as crash.ErrorReporter.
package crashes

typealias CrashReporter = crash.ErrorReporter
