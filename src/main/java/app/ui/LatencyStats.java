/*
 * Mutable holder for a single average duration value, which starts at 0.0.
 */
package app.ui;

public final class LatencyStats {
    public double averageDuration;
}
