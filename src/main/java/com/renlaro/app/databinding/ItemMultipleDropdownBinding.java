/*
 * Data binding for the item_multiple_dropdown layout: it keeps the layout's ChipGroup and text
 * view as final fields and carries a Question and its position as binding variables. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id and casts the result, and the overloads without a component pass null. Variables
 * go in through the abstract setters and come back out through the getters.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemMultipleDropdownBinding extends ViewDataBinding {
    public final ChipGroup questionValuesGroup;
    public final MaterialTextView questionTv;
    /**
     * These hold the two binding variables, and both stay null until setData or setQuestionPos is
     * called on a concrete subclass.
     */
    protected Question mData;
    protected Integer mQuestionPos;

    public abstract void setData(Question question);

    public abstract void setQuestionPos(Integer num);

    public ItemMultipleDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup questionValuesGroup, MaterialTextView questionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionValuesGroup = questionValuesGroup;
        this.questionTv = questionTv;
    }

    public Integer getQuestionPos() {
        return this.mQuestionPos;
    }

    public Question getData() {
        return this.mData;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ItemMultipleDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMultipleDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMultipleDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_multiple_dropdown, root, attachToRoot, component);
    }

    public static ItemMultipleDropdownBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // There is no parent here, so this reaches inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMultipleDropdownBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMultipleDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_multiple_dropdown, (ViewGroup) null, false, component);
    }

    public static ItemMultipleDropdownBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemMultipleDropdownBinding bind(View view, Object component) {
        // The returned binding is cast to this type, so a result of any other binding class throws
        // ClassCastException.
        return (ItemMultipleDropdownBinding) ViewDataBinding.bind(component, view, R.layout.item_multiple_dropdown);
    }
}
