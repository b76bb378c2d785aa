/*
 * Declares the data-binding contract for the outlet list item. It exposes the claim button, the
 * address and name texts, the outlet image and a status image as final fields, and one bindable
 * variable holding the response Outlet model. The inflate and bind overloads all end in
 * ViewDataBinding with R.layout.item_outlet, casting the result to this type. setOutlet is left to
 * a subclass, and getOutlet returns whatever was last stored, or null before any call.
 */
package com.renlaro.app.features.outlets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renlaro.app.core.data.model.response.Outlet;
import com.renlaro.app.R;

public abstract class ItemOutletBinding extends ViewDataBinding {
    public final MaterialButton claimBtn;
    public final TextView outletAddressTv;
    public final AppCompatImageView outletIv;
    public final TextView outletNameTv;
    public final AppCompatImageView statusIv;
    /**
     * Holds the last value handed to setOutlet; nothing in this type writes it.
     */
    protected Outlet mOutlet;

    /**
     * A subclass passes the five views in this order together with its observable-field count.
     */
    public ItemOutletBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton claimBtn, TextView outletAddressTv, AppCompatImageView outletIv, TextView outletNameTv, AppCompatImageView statusIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimBtn = claimBtn;
        this.outletAddressTv = outletAddressTv;
        this.outletIv = outletIv;
        this.outletNameTv = outletNameTv;
        this.statusIv = statusIv;
    }

    public static ItemOutletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component, so the default component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemOutletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout must map to a subclass of this type for the cast to hold; attachToRoot is
        // forwarded as given.
        return (ItemOutletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outlet, root, attachToRoot, component);
    }

    public static ItemOutletBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemOutletBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent container.
        return (ItemOutletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outlet, null, false, component);
    }

    public static ItemOutletBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemOutletBinding bind(View view, Object component) {
        // view must be the root of an item_outlet layout, or the cast to this type fails.
        return (ItemOutletBinding) ViewDataBinding.bind(component, view, R.layout.item_outlet);
    }

    /**
     * Subclasses decide how storing an outlet updates the views; this declaration fixes only the
     * type, the response Outlet model.
     */
    public abstract void setOutlet(Outlet value);

    public Outlet getOutlet() {
        return this.mOutlet;
    }
}
