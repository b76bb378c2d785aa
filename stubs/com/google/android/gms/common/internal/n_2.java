// Adapter: com.google.android.gms.common.internal.n_2 is Play services' GmsLogger (play-services-basement) under its
// shrunk name; a(tag, message) is its debug log d.
package com.google.android.gms.common.internal;

public final class n_2 {
    private final GmsLogger logger;

    public n_2(String tag, String prefix) {
        logger = new GmsLogger(tag, prefix);
    }

    public void a(String tag, String message) {
        logger.d(tag, message);
    }
}
