// Stand-in for a Firebase measurement component held by its upload manager (not served by Maven Central), so
// app/measurement/BaseComponentAccessor.java compiles.
package app.measurement;

public final class ContentSlot extends t7.Component {
}
