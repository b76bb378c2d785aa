/*
 * Declares the abstract binding for a sub-checkbox item layout. It holds one bindable nullable
 * Option and exposes a checkbox and an editable text view as final fields. Static inflate and bind
 * factories resolve the concrete binding for R.layout.item_sub_checkbox. The abstract setData
 * leaves the subclass to decide how the option reaches the views.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Option;

public abstract class ItemSubCheckboxBinding extends ViewDataBinding {

    // variable values
    @Bindable
    protected Option mData;

    // views
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final AppCompatEditText otherOption;
    /**
     * Both views are supplied by the subclass and stored unchanged.
     */
    public ItemSubCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , AppCompatEditText otherOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.otherOption = otherOption;
    }

    //getters and setters
    @Nullable
    public Option getData() {
        // Returns the stored option, or null before any setData call.
        return mData;
    }

    /**
     * Implementations must at least store the value, because getData reads the field directly.
     */
    public abstract void setData(@Nullable Option Data);
    @NonNull
    public static ItemSubCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemSubCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the fixed sub-checkbox layout. When attachToRoot is false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_checkbox, root, attachToRoot, component);
    }


    @NonNull
    public static ItemSubCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemSubCheckboxBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Same layout, with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_checkbox, null, false, component);
    }
    public static ItemSubCheckboxBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must come from item_sub_checkbox for the cast in the overload below to succeed.
        return bind(view, null);
    }
    @Deprecated
    public static ItemSubCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the existing view using this layout's id and casts it
        // to this type.
        return (ItemSubCheckboxBinding)bind(component, view, R.layout.item_sub_checkbox);
    }
}
