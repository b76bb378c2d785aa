package app.di;

import inject.ValueProvider;
import lifecycle.ServiceLifecycle;
import lifecycle.ServiceRegistrar;
import marker.ScopeMarker;
import firebase.provider.SingletonProvider;
import util.ProviderCache;

public final class ServiceProviderHolder implements ServiceLifecycle, ServiceRegistrar, ScopeMarker {
    public final ApplicationComponentImpl component;
    public final ValueProvider provider;
    public final ServiceProviderHolder selfRef = this;

    public ServiceProviderHolder(ApplicationComponentImpl component) {
        this.component = component;
        this.provider = ProviderCache.cache(new SingletonProvider());
    }
}
