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

    public static FirebaseMessaging m() {
        return FirebaseMessaging.getInstance();
    }
}
