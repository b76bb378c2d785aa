// Stands in for Firebase Performance's Timer (wall-clock micros at creation, durations on the monotonic clock);
// Firebase Performance is not served.
package com.google.firebase.perf.util;

import android.os.SystemClock;
import java.util.concurrent.TimeUnit;

public class Timer {
    /** Wall-clock time of creation, in microseconds. */
    public final long a;
    private final long elapsedMicros;

    public Timer() {
        a = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /** Microseconds from this timer to the end timer. */
    public long d(Timer end) {
        return end.elapsedMicros - elapsedMicros;
    }
}
