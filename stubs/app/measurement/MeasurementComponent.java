// Stand-in for Firebase measurement's component base (not served by Maven Central), so
// app/measurement/DispatchTask.java compiles: the app context the component runs in.
package app.measurement;

public abstract class MeasurementComponent {
    public final Object context;

    protected MeasurementComponent(AppContext context) {
        this.context = context;
    }
}
