// Stands in for sentry-android-core's SentryFrameMetricsCollector under its shrunk name: a0 is the choreographer
// it reads frame timings from.
package io.sentry.android.core.internal.util

import android.view.Choreographer

class j_2 {
    @JvmField
    var a0: Choreographer? = null
}
