// Stands in for the obfuscated holder of kotlinx.coroutines Dispatchers.Default that the generated view-model
// providers read.
package coroutines;

import dispatchers.DefaultDispatcher;

public final class DispatcherHolder {
    /**
     * A new wrapper, not the Dispatchers.Default object itself, so identity checks against it
     * fail.
     */
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private DispatcherHolder() {
    }
}
