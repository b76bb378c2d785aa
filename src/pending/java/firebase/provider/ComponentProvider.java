package firebase.provider;

import checks.Preconditions;

import com.google.firebase.messaging.r_2;

import analytics.AnalyticsSupplier;

import logging.Logger2;

import concurrency.ProgressCoroutine;

import providers.InstanceProvider;

public final class ComponentProvider implements InstanceProvider {
    public final int kind;
    public final r_2 component;

    public ComponentProvider(r_2 module, int i) {
        this.kind = i;
        this.component = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ProgressCoroutine progressCoroutine = (ProgressCoroutine) this.component.b;
                Preconditions.checkProvidedNotNull(progressCoroutine);
                return progressCoroutine;
            case 1:
                Logger2 logger2 = (Logger2) this.component.c;
                Preconditions.checkProvidedNotNull(logger2);
                return logger2;
            case 2:
                AnalyticsSupplier analyticsSupplier = (AnalyticsSupplier) this.component.d;
                Preconditions.checkProvidedNotNull(analyticsSupplier);
                return analyticsSupplier;
            default:
                AnalyticsSupplier analyticsSupplier2 = (AnalyticsSupplier) this.component.e;
                Preconditions.checkProvidedNotNull(analyticsSupplier2);
                return analyticsSupplier2;
        }
    }
}
