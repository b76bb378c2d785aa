// Stands in for Firebase Performance's custom trace (com.google.firebase.perf.metrics.Trace), not served from Maven
// Central: it measures the time between start() and stop() on the device clock.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startMillis = -1L;
    private long durationMillis = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMillis >= 0L && durationMillis < 0L) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
        }
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
