package app.performance;

import android.content.Context;

import app.support.AppHelpers;
import app.support.SupportFactory;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.Qualified;

import concurrency.ThreadPoolProvider;

import info.InfoPublisher;

import java.util.concurrent.Executor;

import registry.RestrictedContainer;

public final class PerfComponentFactory implements ComponentFactory {
    public final int kind;
    public final Qualified context;

    public PerfComponentFactory(Qualified ctx, int kind) {
        this.kind = kind;
        this.context = ctx;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return FirebasePerfRegistrar.b(context, (RestrictedContainer) container);
            case 1:
                return RemoteConfigRegistrar.a(context, (RestrictedContainer) container);
            default: {
                RestrictedContainer c = (RestrictedContainer) container;
                Context ctx = (Context) c.get(Context.class);
                ThreadPoolProvider p = (ThreadPoolProvider) c.get(ThreadPoolProvider.class);
                return new SupportFactory(ctx, p.getKey(), c.setOf(Qualified.unqualified(AppHelpers.class)),
                        c.getProvider(InfoPublisher.class), (Executor) c.getQualified(context));
            }
        }
    }
}
