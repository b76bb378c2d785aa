/*
 * Declares the typed data binding for the item_checkbox layout. It holds the five views found
 * there and two bound variables, a Question and its position, whose setters a generated subclass
 * implements. The static inflate and bind methods hand the layout id to ViewDataBinding.
 * ViewDataBinding builds the concrete binding through the data binding mapper and returns it cast
 * to this type, so callers get instances only through these methods.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemCheckboxBinding extends ViewDataBinding {
    public final MaterialTextView checkboxPositionTv;
    public final AppCompatTextView checkboxQuestionTv;
    public final RecyclerView checkboxRv;
    public final ConstraintLayout container;
    public final AppCompatTextView errorTv;
    /**
     * Written only by the subclass setters and read back by the getters, so both stay null until a
     * setter runs.
     */
    protected Question mData;
    protected Integer mQuestionPos;

    public abstract void setData(Question question);

    public abstract void setQuestionPos(Integer num);

    /**
     * The subclass calls this once the views are located, and each view argument is stored as
     * given in a public final field. The subclass must pass the views in exactly this parameter
     * order. _localFieldCount is the number of observable fields the binding watches.
     */
    public ItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView checkboxPositionTv, AppCompatTextView checkboxQuestionTv, RecyclerView checkboxRv, ConstraintLayout container, AppCompatTextView errorTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxPositionTv = checkboxPositionTv;
        this.checkboxQuestionTv = checkboxQuestionTv;
        this.checkboxRv = checkboxRv;
        this.container = container;
        this.errorTv = errorTv;
    }

    public Integer getQuestionPos() {
        return this.mQuestionPos;
    }

    public Question getData() {
        return this.mData;
    }

    /**
     * Inflates item_checkbox with root as parent. attachToRoot decides whether the new view is
     * also added to root or only gets root's layout parameters.
     */
    public static ItemCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the mapper builds the binding class registered for
        // R.layout.item_checkbox.
        return (ItemCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkbox, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout_ attributes of the XML root are not turned into layout
     * parameters until the view is added somewhere.
     */
    public static ItemCheckboxBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCheckboxBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkbox, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_checkbox, instead of inflating a new one.
     */
    public static ItemCheckboxBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCheckboxBinding bind(View view, Object component) {
        // The component argument is forwarded as the binding component for adapters that need one.
        return (ItemCheckboxBinding) ViewDataBinding.bind(component, view, R.layout.item_checkbox);
    }
}
