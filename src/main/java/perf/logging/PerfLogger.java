/*
 * Process-wide logger for performance messages under the tag "FirebasePerformance", reached
 * through getInstance. Every method does nothing while enabled is false, which is its starting
 * value. Formatted variants render with Locale.ENGLISH. Debug output goes to Log.d, the direct
 * info variant goes to Log.i, and the other info variant and both warning variants go through
 * CardComposables.
 */
package perf.logging;

import android.util.Log;

import app.logging.CardComposables;

import java.util.Locale;

public final class PerfLogger {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to threads
     * that skip the lock.
     */
    public static volatile PerfLogger instance;
    public boolean enabled = false;
    public final CompressionTarget logger;

    public PerfLogger() {
        CompressionTarget target;
        // Creates the shared CompressionTarget under its class lock if it is absent, so concurrent
        // constructors end up sharing one instance.
        synchronized (CompressionTarget.class) {
            if (CompressionTarget.instance == null) {
                CompressionTarget.instance = new CompressionTarget(0);
            }
            target = CompressionTarget.instance;
        }
        this.logger = target;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String str) {
        if (this.enabled) {
            // getClass() here only forces a NullPointerException if logger is null; the message
            // itself goes straight to android.util.Log.
            this.logger.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void logDebugFormatted(String str, Object... objArr) {
        if (this.enabled) {
            // Formatting runs only when logging is enabled, so a bad pattern throws
            // IllegalFormatException only then. Locale.ENGLISH makes "%.2f" of 1.5 give "1.50" on
            // any device.
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.d("FirebasePerformance", str2);
        }
    }

    public final void logInfoFormatted(String str, Object... objArr) {
        if (this.enabled) {
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            CardComposables.info("FirebasePerformance", str2);
        }
    }

    public final void logInfoFormattedDirect(String str, Object... objArr) {
        if (this.enabled) {
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            Log.i("FirebasePerformance", str2);
        }
    }

    public final void logWarning(String str) {
        if (this.enabled) {
            this.logger.getClass();
            CardComposables.warn("FirebasePerformance", str);
        }
    }

    public final void logWarningFormatted(String str, Object... objArr) {
        if (this.enabled) {
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.logger.getClass();
            CardComposables.warn("FirebasePerformance", str2);
        }
    }
}
