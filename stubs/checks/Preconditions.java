// Stands in for Dagger's Preconditions under an obfuscated name (checks.Preconditions.checkProvidedNotNull):
// hands on to the real dagger.internal.Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkProvidedNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
