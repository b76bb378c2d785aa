/*
 * Abstract data binding base for a layout holding a button, a description edit text with its input
 * layout and label, a header text, an image and an included header layout. It keeps public final
 * references to those views, set once by the constructor, plus two layout variables, btnText and
 * clickListener, whose setters a subclass must implement while the getters here only return the
 * stored fields. The static inflate and bind overloads all go through ViewDataBinding with the
 * same layout id and cast the result, so callers get the concrete binding without naming its
 * class.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRequestCertificateBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnNext;
    public final com.google.android.material.textfield.TextInputEditText descEdt;
    public final com.google.android.material.textfield.TextInputLayout descInputLayout;
    public final androidx.appcompat.widget.AppCompatTextView descriptionLabel;
    public final androidx.appcompat.widget.AppCompatTextView headerTitle;
    public final androidx.appcompat.widget.AppCompatImageView image;
    /**
     * Binding object of the included header layout, not a view; the constructor stores it
     * unchecked, so it may be null.
     */
    public final HeaderLayoutBinding tool;
    // variables
    protected String mBtnText;
    protected android.view.View.OnClickListener mClickListener;

    public ActivityRequestCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnNext
        , com.google.android.material.textfield.TextInputEditText descEdt
        , com.google.android.material.textfield.TextInputLayout descInputLayout
        , androidx.appcompat.widget.AppCompatTextView descriptionLabel
        , androidx.appcompat.widget.AppCompatTextView headerTitle
        , androidx.appcompat.widget.AppCompatImageView image
        , HeaderLayoutBinding tool
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the
        // implementation in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.descEdt = descEdt;
        this.descInputLayout = descInputLayout;
        this.descriptionLabel = descriptionLabel;
        this.headerTitle = headerTitle;
        this.image = image;
        this.tool = tool;
    }

    //getters and setters

    public abstract void setBtnText(String btnText);
    /**
     * Returns the stored field only; no view is read.
     */
    public String getBtnText() {
        return mBtnText;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }


    /**
     * Passes null as the binding component to the four-argument form.
     */
    public static ActivityRequestCertificateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityRequestCertificateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is given it supplies layout parameters; the inflated tree is added to it only
        // if attachToRoot is true.
        return (ActivityRequestCertificateBinding)ViewDataBinding
            .inflateInternal(inflater, 2131492920, root, attachToRoot, bindingComponent);
    }

    public static ActivityRequestCertificateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityRequestCertificateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent: the result is not attached and gets no layout parameters from a parent.
        return (ActivityRequestCertificateBinding)ViewDataBinding.inflateInternal(inflater, 2131492920, null, false, bindingComponent);
    }

    public static ActivityRequestCertificateBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityRequestCertificateBinding bind(View view, Object bindingComponent) {
        // For an already inflated view; the cast assumes view was inflated from this same layout
        // id.
        return (ActivityRequestCertificateBinding)ViewDataBinding.bind(bindingComponent, view, 2131492920);
    }

}
