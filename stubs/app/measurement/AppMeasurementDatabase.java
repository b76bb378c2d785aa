// Stand-in for Firebase measurement's upload manager (not served by Maven Central), so
// app/measurement/BaseComponentAccessor.java compiles: the service it runs in and the components it holds.
package app.measurement;

public final class AppMeasurementDatabase {
    public final t7.g0_2 context;
    public AppStorage storage;
    public ContentSlot contentSlot;
    public AppLogger logger;

    public AppMeasurementDatabase(t7.g0_2 context) {
        this.context = context;
    }

    /** Checks that a component is present and initialized. */
    public static void checkInitialized(t7.Component component) {
        t7.g0_2.b(component);
    }
}
