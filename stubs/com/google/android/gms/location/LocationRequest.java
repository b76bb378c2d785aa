// Stands in for Play services location's LocationRequest (play-services-location is not on the classpath):
// how often and after how much movement location updates are wanted.
package com.google.android.gms.location;

public final class LocationRequest {
    private final int priority;
    private final long intervalMillis;
    private final long minUpdateIntervalMillis;
    private final float minUpdateDistanceMeters;

    private LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, float minUpdateDistanceMeters) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public float getMinUpdateDistanceMeters() {
        return minUpdateDistanceMeters;
    }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;
        private long minUpdateIntervalMillis;
        private float minUpdateDistanceMeters;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            this.minUpdateIntervalMillis = millis;
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float meters) {
            // A negative distance is stored as given in this stub, unlike Play services, whose
            // setter throws IllegalArgumentException for a value below zero.
            this.minUpdateDistanceMeters = meters;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, minUpdateDistanceMeters);
        }
    }
}
