// Stands in for Sentry's Objects.requireNonNull(object, message).
package checks;

public final class Require {
    private Require() {
    }

    public static <T> T nonNull(T value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }
}
