// Adapter: com.google.android.gms.common.internal.L_2 is Play services' Preconditions under its shrunk name.
package com.google.android.gms.common.internal;

public final class L_2 {
    private L_2() {
    }

    /** checkNotNull */
    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
