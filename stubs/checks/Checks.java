// Stands in for Dagger's Preconditions under a second obfuscated name (checks.Checks): hands on to the real
// dagger.internal.Preconditions, like checks.NullChecks.
package checks;

import dagger.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** Compose's InlineClassHelper throwIllegalStateException under the same merged name. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
