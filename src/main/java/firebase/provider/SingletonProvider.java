/*
 * Instance provider that returns a performance-monitoring singleton chosen by kind, or a new
 * RetainedLifecycleImpl for any other kind. Kinds 0 to 2 get PerformanceConfig,
 * RemoteConfigManager and SessionManager through their getInstance calls, and each is checked
 * non-null first.
 */
package firebase.provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import checks.Preconditions;

import com.google.firebase.messaging.r_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import perfconfig.PerformanceConfig;

import providers.InstanceProvider;

public final class SingletonProvider implements InstanceProvider {
    public final int kind;

    /**
     * The no-argument form uses kind 3, so get builds a new RetainedLifecycleImpl on every call.
     */
    public SingletonProvider() {
        this.kind = 3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PerformanceConfig iid = PerformanceConfig.getInstance();
                Preconditions.checkProvidedNotNull(iid);
                return iid;
            case 1:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Preconditions.checkProvidedNotNull(remoteConfigManager);
                return remoteConfigManager;
            case 2:
                SessionManager sessionManager = SessionManager.getInstance();
                Preconditions.checkProvidedNotNull(sessionManager);
                return sessionManager;
            default:
                return new RetainedLifecycleImpl();
        }
    }

    /**
     * Only the kind is kept; the module argument is not stored.
     */
    public SingletonProvider(r_2 module, int i) {
        this.kind = i;
    }
}
