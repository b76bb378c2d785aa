// Stand-in for one of Firebase measurement's phenotype feature flags (com.google.android.gms.internal.measurement.zzod;
// play-services-measurement is not served by Maven Central), so app/measurement/DispatchTask.java and
// ScheduledTask.java compile: zza() tells whether the feature is on (off unless set).
package com.google.android.gms.internal.measurement;

public final class zzod {
    public static volatile boolean enabled;

    private zzod() {
    }

    public static boolean zza() {
        return enabled;
    }
}
