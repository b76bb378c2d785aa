/*
 * Declares the data-binding contract for the horizontal nearby-outlet card. It holds typed final
 * fields for the action button, the two texts, the content row and the image, plus two bindable
 * variables: the outlet and a survey flag. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_nearby_horizontal_outlet and casts the result to this type. Callers change the
 * variables through the abstract setters, and the getters only return the last values stored,
 * which stay null until set.
 */
package com.renlaro.app.features.outlets.databinding;

import app.map.DisplayOutlet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renlaro.app.features.outlets.R;

public abstract class ItemNearbyHorizontalOutletBinding extends ViewDataBinding {
    public final MaterialButton actionBtn;
    public final TextView outletAddressTv;
    public final LinearLayout outletContentLl;
    public final AppCompatImageView outletIv;
    public final TextView outletNameTv;
    /**
     * Written by the subclass setter before it marks the binding dirty, so a pending rebind reads
     * the new value.
     */
    protected Boolean mCanStartSurvey;
    protected DisplayOutlet mOutlet;

    /**
     * The subclass passes the views in this parameter order and a local field count of 0, so no
     * observable fields are tracked.
     */
    public ItemNearbyHorizontalOutletBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionBtn, TextView outletAddressTv, LinearLayout outletContentLl, AppCompatImageView outletIv, TextView outletNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.outletAddressTv = outletAddressTv;
        this.outletContentLl = outletContentLl;
        this.outletIv = outletIv;
        this.outletNameTv = outletNameTv;
    }

    public static ItemNearbyHorizontalOutletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // The null component makes the binding use the default component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemNearbyHorizontalOutletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout maps to a subclass of this type; root and attachToRoot
        // are passed straight to inflateInternal.
        return (ItemNearbyHorizontalOutletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_horizontal_outlet, root, attachToRoot, component);
    }

    public static ItemNearbyHorizontalOutletBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemNearbyHorizontalOutletBinding inflate(LayoutInflater inflater, Object component) {
        // Always inflates detached, with no parent.
        return (ItemNearbyHorizontalOutletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_horizontal_outlet, null, false, component);
    }

    public static ItemNearbyHorizontalOutletBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemNearbyHorizontalOutletBinding bind(View view, Object component) {
        // view must be the root of an item_nearby_horizontal_outlet layout, or the result cannot
        // be cast to this type.
        return (ItemNearbyHorizontalOutletBinding) ViewDataBinding.bind(component, view, R.layout.item_nearby_horizontal_outlet);
    }

    /**
     * The implementation stores the value, marks the button for refresh and asks for a rebind;
     * views change only when bindings next execute.
     */
    public abstract void setCanStartSurvey(Boolean value);

    public abstract void setOutlet(DisplayOutlet value);

    /**
     * Returns the stored Boolean as it is, so a caller may get null even though the button treats
     * null as false.
     */
    public Boolean getCanStartSurvey() {
        return this.mCanStartSurvey;
    }

    public DisplayOutlet getOutlet() {
        return this.mOutlet;
    }
}
