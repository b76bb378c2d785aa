package tracking

import android.os.SystemClock

/** Counts how often each event happened and when it last did. */
class EventFrequencyTracker {
    private val counts = HashMap<String, Int>()
    private val lastSeen = HashMap<String, Long>()

    fun record(event: String) {
        counts[event] = (counts[event] ?: 0) + 1
        lastSeen[event] = SystemClock.elapsedRealtime()
    }

    fun count(event: String): Int = counts[event] ?: 0
}
