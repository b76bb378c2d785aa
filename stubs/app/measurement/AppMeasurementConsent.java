// Stand-in for Firebase measurement's screen service (not served by Maven Central), so app/measurement/DispatchTask.java
// and ScheduledTask.java compile: keeps the screen it records, the one it schedules and the one it replays.
package app.measurement;

public class AppMeasurementConsent extends MeasurementComponent {
    public EventRecord2 recorded;
    public EventRecord2 scheduled;
    public long scheduledAt;
    public EventRecord2 replayed;
    public EventRecord2 replayedBefore;
    public long sessionTime = -1;

    public AppMeasurementConsent(AppContext context) {
        super(context);
    }

    public void recordEvent(EventRecord2 event) {
        this.recorded = event;
    }

    public void updateSession(long time, boolean force) {
        this.sessionTime = time;
    }

    public static void scheduleEvent(AppMeasurementConsent service, EventRecord2 event, long time, boolean fromScheduler,
                                     boolean force) {
        service.scheduled = event;
        service.scheduledAt = time;
    }

    public static void handleReplay(AppMeasurementConsent service, EventRecord2 event, EventRecord2 previous) {
        service.replayed = event;
        service.replayedBefore = previous;
    }
}
