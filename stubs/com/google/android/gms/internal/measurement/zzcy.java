// Stands in for Firebase measurement's task-wrapping hook (play-services-measurement is not served): zza() is the
// installed wrapper, which hands tasks on unchanged.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class zzcy {
    private static final zzcy INSTANCE = new zzcy();

    public static zzcy zza() {
        return INSTANCE;
    }

    public <V> Callable<V> zza(Callable<V> callable) {
        return callable;
    }

    public Runnable zza(Runnable runnable) {
        return runnable;
    }
}
