package app.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renlaro.app.R;

// The AppHelpers holder that callers name; the top-level helpers of this package are in AppHelpers.kt.
public final class AppHelpers {
    private AppHelpers() {
    }

    public static FirebaseRemoteConfig remoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    // The message shown when a failed call brings none of its own.
    public static String getDefaultString(Context context) {
        return context.getString(R.string.default_error_message);
    }

    // A short toast with [message].
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
