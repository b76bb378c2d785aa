/*
 * Assembles a FirebasePerformance from seven injected providers: four ComponentProviders and three
 * SingletonProviders. Each call to get asks every provider for its value in field order. It casts
 * each result to the type the FirebasePerformance constructor takes and returns a newly built
 * instance. Nothing is cached here, so any sharing of values depends on the providers themselves.
 */
package app.performance;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;

import firebase.provider.ComponentProvider;
import firebase.provider.SingletonProvider;

import inject.ValueProvider;

import perfconfig.PerformanceConfig;

import com.google.firebase.inject.Provider;

import installs.InstallationsApi;

public final class PerfComponentProvider implements ValueProvider {
    public final ComponentProvider appProvider;
    public final ComponentProvider cpuGaugeProvider;
    public final ComponentProvider clockProvider;
    public final ComponentProvider memoryGaugeProvider;
    public final SingletonProvider remoteConfigManagerProvider;
    public final SingletonProvider configProvider;
    public final SingletonProvider sessionManagerProvider;

    /**
     * Stores the seven providers without resolving them, so no dependency is created until get
     * runs.
     */
    public PerfComponentProvider(ComponentProvider appProvider,
                                 ComponentProvider cpuGaugeProvider,
                                 ComponentProvider clockProvider,
                                 ComponentProvider memoryGaugeProvider,
                                 SingletonProvider remoteConfigManagerProvider,
                                 SingletonProvider configProvider,
                                 SingletonProvider sessionManagerProvider) {
        this.appProvider = appProvider;
        this.cpuGaugeProvider = cpuGaugeProvider;
        this.clockProvider = clockProvider;
        this.memoryGaugeProvider = memoryGaugeProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configProvider = configProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // A provider whose value has another type fails here with ClassCastException, before
        // FirebasePerformance is built. The clock provider's value is taken as an
        // InstallationsApi.
        FirebaseApp app = (FirebaseApp) appProvider.get();
        Provider cpuGauge = (Provider) cpuGaugeProvider.get();
        InstallationsApi clock = (InstallationsApi) clockProvider.get();
        Provider memoryGauge = (Provider) memoryGaugeProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) remoteConfigManagerProvider.get();
        PerformanceConfig config = (PerformanceConfig) configProvider.get();
        SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();
        // Arguments follow the constructor's order: app, cpu gauge, clock, memory gauge, remote
        // config manager, config and session manager.
        return new FirebasePerformance(app, cpuGauge, clock, memoryGauge, remoteConfigManager, config, sessionManager);
    }
}
