/*
 * A measurement listener that forwards chosen events to a TaggedHandler in one of two modes,
 * picked by kind. Kind 0 forwards only names found in the dispatcher's HashSet, sending an
 * "events" bundle with code 2. Every other kind forwards each event that has an origin and is not
 * in EventFilters.EXCLUDED_EVENTS. That bundle carries the name, timestamp and params and goes out
 * with code 3.
 */
package app.analytics;

import app.core.ObjectAdapter;
import app.core2.TaggedDispatcher;
import app.measurement.FlagDefaults;
import app.measurement.MeasurementListener;
import app.util.dispatch.TaggedHandler;

import android.os.Bundle;

import java.util.HashSet;

import collect.ValueOrdering;

public final class AnalyticsEventForwarder implements MeasurementListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                TaggedDispatcher taggedDispatcher = (TaggedDispatcher) target;
                if (((HashSet) taggedDispatcher.payload).contains(name)) {
                    Bundle data = new Bundle();
                    ValueOrdering excludedEvents = EventFilters.EXCLUDED_EVENTS;
                    // Falls back to the raw name when normalization returns null.
                    String normalizedName = FlagDefaults.normalizeName(name, FlagDefaults.nameRules, FlagDefaults.paramRules);
                    data.putString("events", normalizedName != null ? normalizedName : name);
                    ((TaggedHandler) taggedDispatcher.extra).onAnalyticsMessage(2, data);
                }
                return;
            default:
                // Events with a null origin are dropped before the exclusion check.
                if (origin == null) {
                    return;
                }
                if (EventFilters.EXCLUDED_EVENTS.contains(name)) {
                    return;
                }
                Bundle data2 = new Bundle();
                data2.putString("name", name);
                data2.putLong("timestampInMillis", timestampMillis);
                data2.putBundle("params", params);
                ((TaggedHandler) ((ObjectAdapter) target).delegate).onAnalyticsMessage(3, data2);
                return;
        }
    }

    public AnalyticsEventForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
