// Stands in for Dagger's Preconditions (obfuscated as checks.NullChecks): hands on to the real dagger.internal.Preconditions.
package checks;

import dagger.internal.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
