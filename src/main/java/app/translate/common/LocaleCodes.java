/*
 * Defines a zero constant and, during class initialization, passes three code pairs to zzw.zze.
 */
package app.translate.common;

import com.google.android.gms.internal.mlkit_translate.zzw;

public abstract class LocaleCodes {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Pairs of equivalent language codes.
        zzw.zze("iw", "he", "in", "id", "nb", "no");
    }
}
