// Stand-in for Firebase measurement's screen record (not served by Maven Central), so app/measurement/DispatchTask.java
// compiles; the task only hands it on.
package app.measurement;

public final class EventBundle {
}
