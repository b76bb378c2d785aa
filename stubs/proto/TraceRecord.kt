// Stands in for Firebase Performance's TraceMetric proto and its builder; Firebase Performance is not served.
package proto

import app.perf.sessions.SessionRecord

class TraceRecord {
    var name: String = ""
    var startMicros: Long = 0L
    var durationMicros: Long = 0L
    val counters = LinkedHashMap<String, Long>()
    val subtraces = ArrayList<TraceRecord>()
    val attributes = LinkedHashMap<String, String>()
    val sessions = ArrayList<SessionRecord>()

    class Builder {
        var instance: Any = TraceRecord()
            private set

        private val record get() = instance as TraceRecord

        // Setters change the current record in place, even after build, while protobuf-lite
        // setters first call copyOnWrite, which copies only once the message has been built.
        fun setName(name: String) = apply { record.name = name }
        fun setStartMicros(micros: Long) = apply { record.startMicros = micros }
        fun setDurationMicros(micros: Long) = apply { record.durationMicros = micros }
        fun putCounter(count: Long, name: String) = apply { record.counters[name] = count }
        fun addSubtrace(subtrace: TraceRecord) = apply { record.subtraces.add(subtrace) }

        /** Protobuf-lite's copy-on-write: later changes go to a fresh copy of the message. */
        fun copyOnWrite() {
            val old = record
            instance = TraceRecord().also {
                it.name = old.name
                it.startMicros = old.startMicros
                it.durationMicros = old.durationMicros
                it.counters.putAll(old.counters)
                it.subtraces.addAll(old.subtraces)
                it.attributes.putAll(old.attributes)
                it.sessions.addAll(old.sessions)
            }
        }

        fun build(): Any = record
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun mutableAttributes(record: TraceRecord): MutableMap<String, String> = record.attributes

        @JvmStatic
        fun addAllSessions(record: TraceRecord, sessions: List<SessionRecord>) {
            record.sessions.addAll(sessions)
        }
    }
}
