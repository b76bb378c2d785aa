// Stands in for Crashlytics' FileLogStore (Crashlytics is not served): the store of a session's log lines.
package logstore

interface LogStore {
    fun readLog(): String?

    fun writeToLog(timestampNs: Long, payload: String?)

    fun closeLog()
}
