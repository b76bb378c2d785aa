package app.features.gigs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d0_2;

import app.di.ApplicationComponentImpl;
import app.di.FragmentComponentImpl;

import app.events.AppEventBus;

import app.modules.AppModuleFactory;

import app.ui.common.BaseProgressDialogFragment;

public abstract class BasePresenterFragment extends BaseProgressDialogFragment implements Ge.b_2 {
    public Ee.j_2 componentContext;
    public volatile Ee.f_2 componentManager;

    public final Object componentManagerLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    // lazily creates the component manager, guarded by the lock
    @Override
    public final Object e() {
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
            Context baseContext = super.u();
            componentContext = new Ee.j_2(baseContext, this);
            disableGetContext = u5.f_2.r(super.u());
        }
    }

    @Override
    public final void H(Activity activity) {
        u0 = true;

        Ee.j_2 componentContext1 = componentContext;
        i7.e_2.j(componentContext1 == null || Ee.f_2.b(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentContext();
        injectOnce();
    }

    // injects the fragment's dependencies the first time it is attached
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            BasePresenterFragmentEntryPoint entryPoint = (BasePresenterFragmentEntryPoint) e();
            ActiveGigsFragment fragment = (ActiveGigsFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
            ApplicationComponentImpl applicationComponentImpl = fragmentComponentImpl.component;
            Context context = applicationComponentImpl.module.a;
            G.n_2.g(context);
            fragment.appContext = context;
            AppModuleFactory.provide();
            fragment.appEventBus = (AppEventBus) applicationComponentImpl.provideAppEventBusProvider.get();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new Ee.j_2(inflater, this));
    }

    @Override
    public final Context u() {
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
}
