/*
 * Instance provider whose kind, fixed at construction, picks which of four values held by a shared
 * component get returns. Kinds 0 to 2 select one value each, and any other number selects the
 * fourth. Each value is cast to its expected type and passed through
 * Preconditions.checkProvidedNotNull before it is returned.
 */
package firebase.provider;

import checks.Preconditions;

import com.google.firebase.messaging.r_2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;

import installs.InstallationsApi;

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
        // Nothing is cached, so every call reads the component again and reflects its current
        // fields.
        switch (this.kind) {
            case 0:
                FirebaseApp progressCoroutine = (FirebaseApp) this.component.b;
                Preconditions.checkProvidedNotNull(progressCoroutine);
                return progressCoroutine;
            case 1:
                InstallationsApi logger2 = (InstallationsApi) this.component.c;
                Preconditions.checkProvidedNotNull(logger2);
                return logger2;
            case 2:
                Provider analyticsSupplier = (Provider) this.component.d;
                Preconditions.checkProvidedNotNull(analyticsSupplier);
                return analyticsSupplier;
            default:
                Provider analyticsSupplier2 = (Provider) this.component.e;
                Preconditions.checkProvidedNotNull(analyticsSupplier2);
                return analyticsSupplier2;
        }
    }
}
