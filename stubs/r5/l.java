// Adapter: r5.l.y, androidx.compose.foundation's isSystemInDarkTheme() run with the caller's Composer; r5.l.m() is
// FirebaseMessaging.getInstance() (the log-out deletes the push token through it).
package r5;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import com.google.firebase.messaging.FirebaseMessaging;

public final class l {
    private l() {
    }

    /** isSystemInDarkTheme() */
    public static boolean y(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** D(offset): a packed Offset rounded to a packed IntOffset. */
    public static long D(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }

    public static FirebaseMessaging m() {
        return FirebaseMessaging.getInstance();
    }
}
