/*
 * Gives typed access to the activity_faq layout's state view, list and toolbar. The constructor
 * stores the three views, and the static overloads route through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_faq. Overloads without a component pass null to
 * the deprecated ones, which cast the base binding they receive.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.kennyc.view.MultiStateView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public abstract class ActivityFaqBinding extends ViewDataBinding {
    public final MultiStateView faqMsv;
    public final RecyclerView faqRv;
    public final MaterialToolbar faqToolbar;

    /**
     * Public, unlike the protected constructors of the other bindings here. The arguments must
     * come in the order state view, list, toolbar.
     */
    public ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, MultiStateView faqMsv, RecyclerView faqRv, MaterialToolbar faqToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqMsv = faqMsv;
        this.faqRv = faqRv;
        this.faqToolbar = faqToolbar;
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Forwards the parent and attach flag with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to ActivityFaqBinding to match this method's return type.
        return (ActivityFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
    }

    public static ActivityFaqBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Chooses the two-argument (inflater, component) overload, so the layout is inflated with
        // no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityFaqBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent is cast to ViewGroup, and attachToRoot is false, so the caller must add
        // the root view itself.
        return (ActivityFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq, (ViewGroup) null, false, component);
    }

    public static ActivityFaqBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityFaqBinding bind(View view, Object component) {
        // Throws a ClassCastException if the binding returned for the view is not an
        // ActivityFaqBinding.
        return (ActivityFaqBinding) ViewDataBinding.bind(component, view, R.layout.activity_faq);
    }
}
