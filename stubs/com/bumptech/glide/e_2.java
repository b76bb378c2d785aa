// Stands in for a shrunk helper R8 merged under this Glide name: h(looper) is HandlerCompat.createAsync,
// j(level, tag, format, args) is Firestore's Logger.debug (a formatted log line); m(a, b) a Compose packed-Int equality.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;

public final class e_2 {
    private e_2() {
    }

    public static Handler h(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    public static void j(int level, String tag, String format, Object... args) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, tag, String.format(format, args));
    }

    /** material-ripple's getOrCreateRippleContainer under this shrunk name: the ripple container of the view's window. */
    public static R0.RippleContainer d(android.view.View view) {
        return R0.RippleContainer.of(view);
    }

    /** A shrunk Compose inline-class helper: the equality of two packed Int values. */
    public static boolean m(int a, int b) {
        return a == b;
    }
}
