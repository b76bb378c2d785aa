package app.performance;

import perf.api.PerfComponent;
import perf.logging.PerfLogger;

// Holds the shared PerfLogger instance.
public final class PerfLoggerHolder implements PerfComponent {
    /**
     * Fetched once when the class initializes; every reader shares this instance.
     */
    public static final PerfLogger logger = PerfLogger.getInstance();
}
