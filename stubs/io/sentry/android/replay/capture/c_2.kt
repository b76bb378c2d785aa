// Stands in for sentry-android-replay's capture strategy (not part of sentry-android-core 7.3):
// j()/n(...) read and set the current segment, p(...) sets the segment timestamp; h is its replay cache, whose
// m(key, value) persists one segment value.
package io.sentry.android.replay.capture

import java.util.Date

open class c_2 {
    private var currentSegment = 0
    var segmentTimestamp: Date? = null

    fun j(): Int = currentSegment

    fun n(segment: Int) {
        currentSegment = segment
    }

    fun p(timestamp: Date?) {
        segmentTimestamp = timestamp
    }

    class ReplayCache {
        @JvmField
        val values: MutableMap<String, String?> = java.util.concurrent.ConcurrentHashMap()

        fun m(key: String, value: String?) {
            if (value == null) values.remove(key) else values[key] = value
        }
    }

    @JvmField
    var h: ReplayCache? = ReplayCache()
}
