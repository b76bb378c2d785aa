// Stands in for Firebase Performance's RemoteConfigManager (firebase-perf is not served): the process-wide
// instance that getInstance() gives.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static RemoteConfigManager instance;

    private RemoteConfigManager() {
    }

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }
}
