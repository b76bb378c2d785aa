/*
 * Declares the typed views of the retailer options layout, three buttons, a question text and a
 * spacer, and the ways to obtain a binding for it. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with one layout id, and each bind overload into
 * ViewDataBinding.bind with that same id, so inflating and binding an existing view produce the
 * same type. The concrete subclass supplies the views through the constructor, and no fields
 * change after that.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentRetailerOptionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton noBtn;
    @NonNull
    public final TextView retailerOptionsQuestionTv;
    @NonNull
    public final MaterialButton shopkeeperBtn;
    @NonNull
    public final Space space;
    @NonNull
    public final MaterialButton storeOwnerBtn;

    /**
     * The view fields are final and assigned once here from the values the subclass pulls out of
     * its bindings array; the field count is passed through to ViewDataBinding unchanged.
     */
    public FragmentRetailerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton noBtn, TextView retailerOptionsQuestionTv, MaterialButton shopkeeperBtn, Space space, MaterialButton storeOwnerBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noBtn = noBtn;
        this.retailerOptionsQuestionTv = retailerOptionsQuestionTv;
        this.shopkeeperBtn = shopkeeperBtn;
        this.space = space;
        this.storeOwnerBtn = storeOwnerBtn;
    }

    @NonNull
    public static FragmentRetailerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so the default component applies when the layout is
        // inflated.
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @NonNull
    public static FragmentRetailerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, (Object) null);
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id must be the one whose binding class is
        // this one.
        return (FragmentRetailerOptionsBinding) ViewDataBinding.inflateInternal(inflater, 2131492990, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRetailerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null parent and attachToRoot false.
        return (FragmentRetailerOptionsBinding) ViewDataBinding.inflateInternal(inflater, 2131492990, (ViewGroup) null, false, component);
    }

    public static FragmentRetailerOptionsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, (Object) null);
    }

    @Deprecated
    public static FragmentRetailerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so the binding returned for an existing view is of
        // the same class.
        return (FragmentRetailerOptionsBinding) ViewDataBinding.bind(component, view, 2131492990);
    }
}
