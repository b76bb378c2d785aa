// Stand-in for firebase-config's RemoteConfigRegistrar (not served by Maven Central), so
// app/performance/PerfComponentFactory.java compiles: a(executor, container) gives the Remote Config component.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static Object a(Qualified<?> blockingExecutor, ComponentContainer container) {
        return FirebaseRemoteConfig.getInstance();
    }
}
