// Stands in for the Firebase Performance component type that app.performance.PerfLoggerHolder implements (a marker).
package perf.api;

public interface PerfComponent {}
