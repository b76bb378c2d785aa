// Stands in for sentry-android-replay's buffer capture strategy (not part of sentry 7.3; a segment is sent as its event): l a replay
// segment, j_2 a created segment (a holds its replay event, whose l0 is its timestamp) that a(segment, hub) sends,
// f_2 the buffer strategy with its buffered segments (w) and hub (t).
package io.sentry.android.replay.capture

import io.sentry.IHub
import io.sentry.SentryEvent
import java.util.Date

open class l

class ReplayEventInfo(@JvmField val event: SentryEvent) {
    @JvmField
    val l0: Date = event.timestamp
}

class j_2(@JvmField val a: ReplayEventInfo) : l() {
    companion object {
        @JvmStatic
        fun a(segment: j_2, hub: IHub) {
            hub.captureEvent(segment.a.event)
        }
    }
}

class f_2(@JvmField val t: IHub) {
    @JvmField
    val w: MutableList<Any?> = ArrayList()
}
