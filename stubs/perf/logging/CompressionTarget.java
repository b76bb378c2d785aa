// Stands in for Firebase Performance's LogWrapper: the singleton PerfLogger writes to Logcat through.
package perf.logging;

public final class CompressionTarget {
    public static CompressionTarget instance;
    public final int kind;

    public CompressionTarget(int kind) {
        this.kind = kind;
    }
}
