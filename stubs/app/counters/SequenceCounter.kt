// Stands in for Crashlytics' settings SessionData (Crashlytics is not on the classpath): how many custom
// exception events a session keeps.
package app.counters

class SequenceCounter(val maxCustomExceptionEvents: Int)
