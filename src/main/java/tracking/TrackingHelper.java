package tracking;

/**
 * SuprSend side of the analytics client (io.sentry.j1_2 kind 26 holds one beside the Firebase side, ServiceAdapter(20)).
 */
public final class TrackingHelper {
    public TrackingHelper() {
    }
}
