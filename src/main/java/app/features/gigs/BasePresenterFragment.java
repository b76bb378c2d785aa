/*
 * Hooks ActiveGigsFragment into the component graph by hand and fills two of its fields. e()
 * lazily builds a FragmentComponentImpl from the host activity's ViewModelComponent.
 * initComponentContext wraps the base context once for getContext and for the cloned inflater.
 * Unlike the checklist and completed-gigs bases, injectOnce here sets fields: appContext from the
 * application module's context and appEventBus from a provider. Both onAttach overloads call
 * initComponentContext before injectOnce, and injected allows a single pass.
 */
package app.features.gigs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.ApplicationComponentImpl;
import app.di.FragmentComponentImpl;
import app.di.ViewModelComponent;

import events.AppEventBus;

import app.ui.common.BaseProgressDialogFragment;

public abstract class BasePresenterFragment extends BaseProgressDialogFragment implements Ge.b_2 {
    public ContextWrapper componentContext;
    public volatile FragmentComponentImpl componentManager;

    public final Object componentManagerLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    // lazily creates the component manager, guarded by the lock
    @Override
    public final Object e() {
        // The volatile read avoids locking once the component exists; the second null check inside
        // the lock stops duplicate builds.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // the fragment component sits under the host activity's component (Hilt's FragmentComponentManager
                    // asks the generated code for it; here the activity's ViewModelComponent gives its parts)
                    ViewModelComponent activityComponent = (ViewModelComponent) ((GeneratedComponentManager<?>) requireActivity()).generatedComponent();
                    componentManager = new FragmentComponentImpl(activityComponent.component, activityComponent);
                }
            }
        }
        return componentManager;
    }

    public final void initComponentContext() {
        // baseContext is the fragment's plain context. The wrapper is built around it only on the
        // first call.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContext = true; // no @DisableFragmentGetContextFix flag is bound: Hilt's FragmentGetContextFix check yields true
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext1 = componentContext;
        // This fails if a wrapper already exists for a different activity. It passes on the first
        // attach.
        Preconditions.checkState(componentContext1 == null || FragmentComponentManager.findActivity(componentContext1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // When an activity hosts the fragment, AndroidX routes this through onAttach(Activity)
        // first, so injectOnce may be reached twice; the flag makes the second call a no-op.
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    // injects the fragment's dependencies the first time it is attached
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // e() returns the FragmentComponentImpl itself, so casting the entry point back to it
            // reaches the application component. The cast of this requires an ActiveGigsFragment.
            BasePresenterFragmentEntryPoint entryPoint = (BasePresenterFragmentEntryPoint) e();
            ActiveGigsFragment fragment = (ActiveGigsFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
            ApplicationComponentImpl applicationComponentImpl = fragmentComponentImpl.component;
            Context context = applicationComponentImpl.module.context;
            // This throws if the module's context is null, before either field is set.
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            fragment.appContext = context;
            // appEventBus is taken from the provider named authInterceptorProvider and cast to
            // AppEventBus. That provider must therefore yield an AppEventBus, or the cast fails.
            fragment.appEventBus = (AppEventBus) applicationComponentImpl.authInterceptorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // This gives null only before the wrapper exists and with no base context; afterwards the
        // wrapper is always returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // the activity's factory: view models resolve through the app's ViewModelFactory
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
