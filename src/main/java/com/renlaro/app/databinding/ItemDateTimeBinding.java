/*
 * Declares the typed data binding for the item_date_time layout. It holds thirteen views in public
 * final fields, plus a Question and an Integer position as bound variables. A generated subclass
 * locates the views, passes them to the constructor and implements the two setters, and the
 * getters only return the stored values. The static inflate and bind methods pass
 * R.layout.item_date_time to ViewDataBinding, which creates that subclass through the data binding
 * mapper.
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
import androidx.legacy.widget.Space;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemDateTimeBinding extends ViewDataBinding {
    public final AppCompatTextView allLabel;
    public final ConstraintLayout consDate;
    public final ConstraintLayout consTime;
    public final MaterialTextView dateTimePositionTv;
    public final TextInputEditText et;
    /**
     * The subclass casts the inflated view to this androidx.legacy Space type. This field type and
     * the widget in the layout must agree, or construction throws ClassCastException.
     */
    public final Space space;
    public final AppCompatTextView taskNameLabel;
    public final TextInputLayout tet;
    public final TextInputEditText timeEdt;
    public final AppCompatTextView timeLabel;
    public final TextInputLayout timeTextInput;
    public final View viewDate;
    public final View viewTime;
    /**
     * Written only by the subclass setters; both are null until set.
     */
    protected Question mData;
    protected Integer mQuestionPos;

    public abstract void setData(Question question);

    public abstract void setQuestionPos(Integer num);

    /**
     * Each view is stored exactly as passed. The subclass supplies them in this parameter order,
     * which is not the order of its bindings array slots.
     */
    public ItemDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView allLabel, ConstraintLayout consDate, ConstraintLayout consTime, MaterialTextView dateTimePositionTv, TextInputEditText et, Space space, AppCompatTextView taskNameLabel, TextInputLayout tet, TextInputEditText timeEdt, AppCompatTextView timeLabel, TextInputLayout timeTextInput, View viewDate, View viewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLabel = allLabel;
        this.consDate = consDate;
        this.consTime = consTime;
        this.dateTimePositionTv = dateTimePositionTv;
        this.et = et;
        this.space = space;
        this.taskNameLabel = taskNameLabel;
        this.tet = tet;
        this.timeEdt = timeEdt;
        this.timeLabel = timeLabel;
        this.timeTextInput = timeTextInput;
        this.viewDate = viewDate;
        this.viewTime = viewTime;
    }

    /**
     * Returns the last position given to setQuestionPos, or null.
     */
    public Integer getQuestionPos() {
        return this.mQuestionPos;
    }

    public Question getData() {
        return this.mData;
    }

    /**
     * Inflates item_date_time with root as parent. attachToRoot decides whether the new view is
     * also added to root.
     */
    public static ItemDateTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemDateTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the mapper creates the binding class registered for this layout
        // id.
        return (ItemDateTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_date_time, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the XML root's layout_ attributes are not applied.
     */
    public static ItemDateTimeBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDateTimeBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDateTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_date_time, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from item_date_time.
     */
    public static ItemDateTimeBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemDateTimeBinding bind(View view, Object component) {
        // The component argument is forwarded as the binding component for adapters that need one.
        return (ItemDateTimeBinding) ViewDataBinding.bind(component, view, R.layout.item_date_time);
    }
}
