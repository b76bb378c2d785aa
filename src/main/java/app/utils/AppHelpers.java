package app.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// The AppHelpers holder that callers name; the top-level helpers of this package are in AppHelpers.kt.
public final class AppHelpers {
    private AppHelpers() {
    }

    public static FirebaseRemoteConfig remoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
