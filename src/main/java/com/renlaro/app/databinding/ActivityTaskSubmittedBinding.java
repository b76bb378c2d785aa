/*
 * Abstract data binding base for a layout holding a bottom space, a submit button, a success image
 * and a heading. It declares no layout variables, so an instance only carries the four view
 * references set once by the constructor. The static inflate and bind overloads resolve one layout
 * id through ViewDataBinding and cast the result, giving callers the concrete binding without
 * naming it.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskSubmittedBinding extends ViewDataBinding {

    public final androidx.legacy.widget.Space bottomSpace;
    public final com.google.android.material.button.MaterialButton btnSubmit;
    public final androidx.appcompat.widget.AppCompatImageView imgSuccess;
    public final com.google.android.material.textview.MaterialTextView tvHeading;

    public ActivityTaskSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.legacy.widget.Space bottomSpace
        , com.google.android.material.button.MaterialButton btnSubmit
        , androidx.appcompat.widget.AppCompatImageView imgSuccess
        , com.google.android.material.textview.MaterialTextView tvHeading
    ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observable fields; the
        // implementation here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.btnSubmit = btnSubmit;
        this.imgSuccess = imgSuccess;
        this.tvHeading = tvHeading;
    }

    /**
     * Passes null as the binding component to the four-argument form.
     */
    public static ActivityTaskSubmittedBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityTaskSubmittedBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root, when given, supplies layout parameters; the tree is added to it only if
        // attachToRoot is true.
        return (ActivityTaskSubmittedBinding)ViewDataBinding
            .inflateInternal(inflater, 2131492924, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskSubmittedBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityTaskSubmittedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent: the result is not attached and gets no layout parameters from a parent.
        return (ActivityTaskSubmittedBinding)ViewDataBinding.inflateInternal(inflater, 2131492924, null, false, bindingComponent);
    }

    public static ActivityTaskSubmittedBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTaskSubmittedBinding bind(View view, Object bindingComponent) {
        // For an already inflated view; the cast assumes view came from this same layout id.
        return (ActivityTaskSubmittedBinding)ViewDataBinding.bind(bindingComponent, view, 2131492924);
    }

}
