/*
 * A named configuration value that resolves to an explicit override, a supplied value or a
 * default. resolve returns the override when one is given, and returns the default when
 * FlagDefaults.instance is null. On the main thread it returns the value cached under the shared
 * refreshLock. On a worker thread it first refreshes cachedValue for every flag in
 * MeasurementConfig.flags from each flag's supplier. It then calls this flag's own supplier and
 * falls back to the default when there is no supplier or when the supplier throws
 * SecurityException or IllegalStateException.
 */
package app.measurement;

import java.util.List;

public final class Flag
{
    /**
     * Static, so one lock guards cache writes and main-thread reads across all Flag instances.
     */
    public static final Object refreshLock;
    public final Object lock;
    public volatile Object cachedValue;
    public final String name;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final FlagSupplier supplier;
    
    public Flag(final String $name, final Object $defaultValue, final Object $fallbackValue, final FlagSupplier $supplier) {
        this.lock = new Object();
        this.cachedValue = null;
        this.name = $name;
        this.defaultValue = $defaultValue;
        this.fallbackValue = $fallbackValue;
        this.supplier = $supplier;
    }
    
    public final Object resolve(final Object overrideValue) {
        synchronized (this.lock) {}
        if (overrideValue != null) {
            return overrideValue;
        }
        if (FlagDefaults.instance == null) {
            return this.defaultValue;
        }
        synchronized (Flag.refreshLock) {
            // On the main thread only the cached value is used.
            if (ThreadUtils.isMainThread()) {
                return (this.cachedValue == null) ? this.defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached value of every registered flag.
        try {
            for (final Flag flag : (List<Flag>) MeasurementConfig.flags) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    final FlagSupplier supplier = flag.supplier;
                    if (supplier != null) {
                        value = supplier.get();
                    }
                }
                catch (IllegalStateException ex) {}
                synchronized (Flag.refreshLock) {
                    flag.cachedValue = value;
                }
            }
        }
        catch (SecurityException ex) {}
        final FlagSupplier supplier = this.supplier;
        if (supplier == null) {
            return this.defaultValue;
        }
        try {
            // The result comes from a fresh supplier call, not from the cachedValue just stored in
            // the loop.
            return supplier.get();
        }
        catch (SecurityException ex) {
            return this.defaultValue;
        }
        catch (IllegalStateException ex) {
            return this.defaultValue;
        }
    }
    
    static {
        refreshLock = new Object();
    }
}
