/*
 * Implements ComponentFactory for three cases, chosen by the kind fixed at construction, with a
 * Qualified key stored beside it. Kinds 0 and 1 hand the key and the container to static methods
 * of FirebasePerfRegistrar and RemoteConfigRegistrar. Every other kind builds a SupportFactory
 * from values resolved out of the container.
 */
package app.performance;

import android.content.Context;

import app.support.AppHelpers;
import app.support.SupportFactory;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import useragent.UserAgentSource;

import java.util.concurrent.Executor;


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
                return FirebasePerfRegistrar.b(context, container);
            case 1:
                return RemoteConfigRegistrar.a(context, container);
            // Any kind other than 0 or 1 ends up here. The stored Qualified key is used to look up
            // the Executor, so it must name a value of that type in the container.
            default: {
                ComponentContainer c = container;
                Context ctx = (Context) c.get(Context.class);
                FirebaseApp p = (FirebaseApp) c.get(FirebaseApp.class);
                return new SupportFactory(ctx, p.getPersistenceKey(), c.setOf(Qualified.unqualified(AppHelpers.class)),
                        c.getProvider(UserAgentSource.class), (Executor) c.get(context));
            }
        }
    }
}
