package app.performance;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import concurrency.ThreadPoolProvider;

import firebase.provider.ComponentProvider;
import firebase.provider.SingletonProvider;

import inject.Provider;

import perfconfig.PerfConfig;

import supply.AnalyticsSupplier;

import timing.Clock;

public final class PerfComponentProvider implements Provider {
    public final ComponentProvider appProvider;
    public final ComponentProvider cpuGaugeProvider;
    public final ComponentProvider clockProvider;
    public final ComponentProvider memoryGaugeProvider;
    public final SingletonProvider remoteConfigManagerProvider;
    public final SingletonProvider configProvider;
    public final SingletonProvider sessionManagerProvider;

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
        ThreadPoolProvider app = (ThreadPoolProvider) appProvider.get();
        AnalyticsSupplier cpuGauge = (AnalyticsSupplier) cpuGaugeProvider.get();
        Clock clock = (Clock) clockProvider.get();
        AnalyticsSupplier memoryGauge = (AnalyticsSupplier) memoryGaugeProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) remoteConfigManagerProvider.get();
        PerfConfig config = (PerfConfig) configProvider.get();
        SessionManager sessionManager = (SessionManager) sessionManagerProvider.get();
        return new Logger2(app, cpuGauge, clock, memoryGauge, remoteConfigManager, config, sessionManager);
    }
}
