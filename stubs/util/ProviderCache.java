// Stands in for Dagger's DoubleCheck.provider (obfuscated as util.ProviderCache.cache): hands on to the real DoubleCheck.
package util;

import dagger.internal.DoubleCheck;
import inject.ValueProvider;
import javax.inject.Provider;

public final class ProviderCache {
    private ProviderCache() {
    }

    // Wraps the provider so that get() builds its value once and returns the same instance after (double-checked).
    public static ValueProvider cache(ValueProvider delegate) {
        Provider<Object> cached = DoubleCheck.provider((Provider<Object>) delegate);
        return cached::get;
    }
}
