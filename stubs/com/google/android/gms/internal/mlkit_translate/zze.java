// Stands in for ML Kit translate's shaded immutable-list helper: zzb() is the empty list (ML Kit is not served).
package com.google.android.gms.internal.mlkit_translate;

import java.util.Collections;
import java.util.List;

public final class zze {
    private zze() {
    }

    public static List<Object> zzb() {
        return Collections.emptyList();
    }
}
