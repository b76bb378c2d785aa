// Stands in for sentry-android-replay's capture strategy (not part of sentry-android-core 7.3):
// j()/n(...) read and set the current segment, p(...) sets the segment timestamp.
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
}
