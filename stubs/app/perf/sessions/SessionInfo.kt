// Stands in for Firebase Performance's PerfSession (a session id and whether it is verbose) and its conversion to
// the session records of a trace metric; Firebase Performance is not served.
package app.perf.sessions

class SessionRecord(val sessionId: String, val verbose: Boolean)

class SessionInfo(val sessionId: String, val verbose: Boolean) {
    companion object {
        @JvmStatic
        fun toRecords(sessions: List<SessionInfo>): Array<SessionRecord>? {
            if (sessions.isEmpty()) return null
            return Array(sessions.size) { SessionRecord(sessions[it].sessionId, sessions[it].verbose) }
        }
    }
}
