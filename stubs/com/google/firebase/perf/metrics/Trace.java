// Stands in for Firebase Performance's custom trace (com.google.firebase.perf.metrics.Trace), not served from Maven
// Central: it measures the time between start() and stop() on the device clock.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import app.perf.counters.TraceCounter;
import app.perf.sessions.SessionInfo;
import com.google.firebase.perf.util.Timer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    private final String name;
    private long startMillis = -1L;
    private long durationMillis = -1L;

    /** The name, start and end timers, counters, sub-traces, sessions and attributes a trace metric is built from. */
    public final String d;
    public Timer b0;
    public Timer c0;
    public final Map<String, TraceCounter> e = new ConcurrentHashMap<>();
    public final List<Trace> Y = Collections.synchronizedList(new ArrayList<>());
    public final List<SessionInfo> X = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.name = name;
        this.d = name;
    }

    public Map<String, String> getAttributes() {
        return new java.util.HashMap<>(attributes);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getName() {
        return name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
        b0 = new Timer();
    }

    public void stop() {
        if (startMillis >= 0L && durationMillis < 0L) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
            c0 = new Timer();
        }
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
