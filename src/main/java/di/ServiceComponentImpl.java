/*
 * Builds the Hilt service component. The builder takes the service being injected and requires it
 * to be non-null. The component it creates keeps only the application component it hangs under.
 * The service is checked both when it is set and at build, so building without one fails.
 */
package di;

import android.app.Service;

import app.di.ApplicationComponentImpl;
import checks.NullChecks;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

// Service component (Hilt): a service's injections come from the application component it hangs under.
public final class ServiceComponentImpl implements ServiceComponent {
    public final ApplicationComponentImpl applicationComponent;

    public ServiceComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    public static final class Builder implements ServiceComponentBuilder {
        private final ApplicationComponentImpl applicationComponent;
        private Service service;

        public Builder(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Builder service(Service service) {
            this.service = NullChecks.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponentImpl build() {
            NullChecks.checkNotNull(this.service);
            // The service itself is not stored in the component; only the application component is
            // passed on.
            return new ServiceComponentImpl(this.applicationComponent);
        }
    }
}
