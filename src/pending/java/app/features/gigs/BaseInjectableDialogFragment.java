package app.features.gigs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d0_2;

import app.ui.common.BaseProgressDialogFragment;

public abstract class BaseInjectableDialogFragment extends BaseProgressDialogFragment implements Ge.b_2 {
    public Ee.j_2 componentContext;
    public volatile Ee.f_2 componentManager;

    public final Object componentManagerLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    // lazily creates the component manager, guarded by the lock
    @Override
    public final Object e() {
        // This is double-checked on the volatile field. It returns componentManager.e() rather
        // than the manager itself.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new Ee.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper and the flag are both set only on the first call.
            componentContext = new Ee.j_2(super.u(), this);
            disableGetContext = u5.f_2.r(super.u());
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            NavigationLambda entryPoint = (NavigationLambda) e();
            GigsDialogFragment fragment = (GigsDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new Ee.j_2(inflater, this));
    }

    @Override
    public final Context u() {
        // This follows the same rule as the getContext overrides elsewhere: it returns null only
        // while the base is null and the flag is false.
        if (super.u() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final d0_2 f() {
        return i7.e_2.t(this, super.f());
    }

    @Override
    public final void H(Activity activity) {
        u0 = true;
        Ee.j_2 contextWrapper = componentContext;
        // This fails with the given message when Ee.f_2.b of an existing wrapper is not the passed
        // activity. With no wrapper yet, it passes.
        i7.e_2.j(contextWrapper == null || Ee.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            NavigationLambda entryPoint = (NavigationLambda) e();
            // The casts require the result of e() to be a NavigationLambda and this instance to be
            // a GigsDialogFragment.
            GigsDialogFragment fragment = (GigsDialogFragment) this;
        }
    }
}
