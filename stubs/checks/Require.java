// Adapter: checks.Require, helpers R8 merged under one name: nonNull is Sentry's Objects.requireNonNull(object,
// message); checkState (message first) and checkArgument are androidx.core's Preconditions.
package checks;

public final class Require {
    private Require() {
    }

    public static <T> T nonNull(T value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }

    public static void checkState(String message, boolean condition) {
        androidx.core.util.Preconditions.checkState(condition, message);
    }

    public static void checkArgument(boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition);
    }
}
