/*
 * Declares the typed data binding for the item_decision layout. It exposes a checkbox and a
 * position text view, plus a Question and an Integer position as bound variables whose setters a
 * generated subclass implements. The static inflate and bind methods pass R.layout.item_decision
 * to ViewDataBinding, which creates the registered subclass and returns it cast to this type. The
 * getters return whatever the setters last stored.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemDecisionBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkbox;
    public final MaterialTextView positionTv;
    /**
     * Written only by the subclass setters, and null until a setter runs.
     */
    protected Question mData;
    protected Integer mQuestionPos;

    public abstract void setData(Question question);

    public abstract void setQuestionPos(Integer num);

    /**
     * The subclass passes the two located views in this order. _localFieldCount is the number of
     * observable fields the binding watches.
     */
    public ItemDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkbox, MaterialTextView positionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.positionTv = positionTv;
    }

    public Integer getQuestionPos() {
        return this.mQuestionPos;
    }

    public Question getData() {
        return this.mData;
    }

    /**
     * Inflates item_decision with root as parent. attachToRoot decides whether the new view is
     * also added to root.
     */
    public static ItemDecisionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemDecisionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the mapper creates the binding class registered for this layout
        // id.
        return (ItemDecisionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_decision, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the XML root's layout_ attributes are not applied until the view is
     * added somewhere.
     */
    public static ItemDecisionBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDecisionBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDecisionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_decision, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from item_decision instead of inflating a new one.
     */
    public static ItemDecisionBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemDecisionBinding bind(View view, Object component) {
        // The component argument is forwarded as the binding component for adapters that need one.
        return (ItemDecisionBinding) ViewDataBinding.bind(component, view, R.layout.item_decision);
    }
}
