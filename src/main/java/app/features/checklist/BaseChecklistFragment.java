/*
 * Hooks the checklist fragment into the component graph by hand. e() builds one
 * FragmentComponentImpl from the host activity's ViewModelComponent and shares it. A wrapped
 * context is created once, returned by getContext and used to clone the layout inflater. Both
 * onAttach overloads prepare that context and then run a one-time step, guarded by injected, which
 * only casts the component and the instance.
 */
package app.features.checklist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponentImpl;
import app.di.ViewModelComponent;
import app.ui.common.BaseProgressDialogFragment;

import com.renlaro.app.features.checklist.GigChecklistFragment;

public abstract class BaseChecklistFragment extends BaseProgressDialogFragment implements Ge.b_2 {
    public ContextWrapper componentContext;
    public volatile FragmentComponentImpl componentManager;

    public final Object componentManagerLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    // lazily creates the component manager, guarded by the lock
    @Override
    public final Object e() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the inner null check stops two threads from each building a component.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // the fragment component under the host activity's (as BaseInjectableFragment)
                    ViewModelComponent activityComponent = (ViewModelComponent) ((GeneratedComponentManager<?>) requireActivity()).generatedComponent();
                    componentManager = new FragmentComponentImpl(activityComponent.component, activityComponent);
                }
            }
        }
        return componentManager;
    }

    /**
     * Despite its name, this only creates the wrapped context; the injected block lives in
     * onAttach. The null check keeps the first wrapper.
     */
    public final void injectOnce() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = true; // no @DisableFragmentGetContextFix flag is bound: Hilt's FragmentGetContextFix check yields true
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, super.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment. The Activity overload therefore usually runs first, and the injected flag
        // limits the block to one pass.
        super.onAttach(context);
        injectOnce();
        if (!injected) {
            injected = true;
            ChecklistFragmentEntryPoint entryPoint = (ChecklistFragmentEntryPoint) e();
            // Both casts throw at runtime unless the component implements the entry point and this
            // instance is a GigChecklistFragment.
            GigChecklistFragment fragment = (GigChecklistFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the component-wrapped context instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the wrapper exists the flag is true, so this keeps returning the wrapper even after
        // super.getContext() is null again. Before that, a null base context yields null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectOnce();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // the activity's factory: view models resolve through the app's ViewModelFactory
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // This check fails if the fragment is attached to a different activity than the one its
        // wrapper was built from. On the first attach the wrapper is still null, so it passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectOnce();
        if (!injected) {
            injected = true;
            ChecklistFragmentEntryPoint entryPoint = (ChecklistFragmentEntryPoint) e();
            GigChecklistFragment fragment = (GigChecklistFragment) this;
        }
    }
}
