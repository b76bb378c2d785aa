/*
 * The scope between the application component and each ViewModelComponent. It keeps the
 * application component plus one provider, a SingletonProvider wrapped by ProviderCache, whose
 * value it returns as the ActivityRetainedLifecycle. activityComponentBuilder hands out a builder
 * that takes an Activity and then builds a ViewModelComponent tied to this holder and the
 * application component. The Activity goes no further than the null check.
 */
package app.di;

import android.app.Activity;

import checks.NullChecks;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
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

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.provider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call; selfRef is this same holder.
        return new ActivityComponentBuilderImpl(this.component, this.selfRef);
    }

    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        private final ApplicationComponentImpl component;
        private final ServiceProviderHolder serviceHolder;
        private Activity activity;

        ActivityComponentBuilderImpl(ApplicationComponentImpl component, ServiceProviderHolder serviceHolder) {
            this.component = component;
            this.serviceHolder = serviceHolder;
        }

        @Override
        public final ActivityComponentBuilderImpl activity(Activity activity) {
            // Returns this so the call chains into build().
            this.activity = NullChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            NullChecks.checkNotNull(this.activity);
            // Only the component and holder are passed on, so the built scope keeps no reference
            // to the Activity.
            return new ViewModelComponent(this.component, this.serviceHolder);
        }
    }
}
