// Stands in for Firebase Performance's ConfigResolver (com.google.firebase.perf.config.ConfigResolver, renamed
// perfconfig.PerformanceConfig): firebase-perf is not served; the process-wide instance that getInstance() gives.
package perfconfig;

public final class PerformanceConfig {
    private static PerformanceConfig instance;

    private PerformanceConfig() {
    }

    public static synchronized PerformanceConfig getInstance() {
        if (instance == null) {
            instance = new PerformanceConfig();
        }
        return instance;
    }
}
