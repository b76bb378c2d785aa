// Stand-in for Firebase measurement's screen-change dispatcher (not served by Maven Central), so
// app/measurement/DispatchTask.java compiles: keeps the last change it was handed.
package app.measurement;

import android.os.Bundle;

public class EventDispatcher extends MeasurementComponent {
    public EventBundle previous;
    public EventBundle current;
    public long timestamp;
    public boolean manual;
    public Bundle params;

    public EventDispatcher(AppContext context) {
        super(context);
    }

    public void dispatchEvent(EventBundle previous, EventBundle current, long timestamp, boolean manual, Bundle params) {
        this.previous = previous;
        this.current = current;
        this.timestamp = timestamp;
        this.manual = manual;
        this.params = params;
    }
}
