/*
 * Declares typed references to the gig questions layout's six views, with no bound variables, and
 * static factories that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the same layout resource.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Fields are final and assigned once by the constructor from the implementation's bindings array.
 */
public abstract class ActivityGigQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final MaterialButton btnBack;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final LinearProgressIndicator gigProgress;
    @NonNull
    public final MaterialToolbar gigToolbar;
    @NonNull
    public final ViewPager2 gigVp;

    /**
     * The view parameters arrive in the order the implementation casts them from its bindings
     * array; that order and this one must stay aligned.
     */
    public ActivityGigQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space bottomSpace
        , MaterialButton btnBack
        , MaterialButton btnSubmit
        , LinearProgressIndicator gigProgress
        , MaterialToolbar gigToolbar
        , ViewPager2 gigVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.gigProgress = gigProgress;
        this.gigToolbar = gigToolbar;
        this.gigVp = gigVp;
    }

    @NonNull
    public static ActivityGigQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root is returned unattached and the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGigQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGigQuestionsBinding)ViewDataBinding.<ActivityGigQuestionsBinding>inflateInternal(inflater, 2131492906, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGigQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGigQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout params.
        return (ActivityGigQuestionsBinding)ViewDataBinding.<ActivityGigQuestionsBinding>inflateInternal(inflater, 2131492906, null, false, component);
    }
    public static ActivityGigQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGigQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGigQuestionsBinding)ViewDataBinding.<ActivityGigQuestionsBinding>bind(component, view, 2131492906);
    }
}
