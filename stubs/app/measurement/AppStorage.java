// Stand-in for Firebase measurement's store component (not served by Maven Central), so
// app/measurement/BaseComponentAccessor.java and FilterEvaluator.java compile: isValidNumber checks a filter's number.
package app.measurement;

public final class AppStorage extends t7.Component {
    public static boolean isValidNumber(String value) {
        return value != null && value.matches("^(?:[+-])?[0-9]+(?:\\.[0-9]+)?$") && value.length() <= 310;
    }
}
