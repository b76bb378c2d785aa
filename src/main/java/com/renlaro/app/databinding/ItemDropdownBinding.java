/*
 * Declares the views and three variables of the item_dropdown layout as a data binding; the
 * concrete subclass built by the library's mapper implements the three setters. The getters only
 * read the protected fields, so what they return depends on what the subclass stores. The
 * overloads without a component forward a null component to the deprecated overloads. Those hand
 * it, with the item_dropdown layout id, to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemDropdownBinding extends ViewDataBinding {
    public final TextInputEditText contentEdt;
    public final AppCompatImageView questionDropdownInfoIv;
    public final MaterialTextView questionTv;
    public final TextInputLayout tet;
    public final View view;
    protected Question mData;
    /**
     * Boxed types mean getQuestionPos and getShowInfo can return null before a value is set.
     */
    protected Integer mQuestionPos;
    protected Boolean mShowInfo;

    public abstract void setData(Question question);

    public abstract void setQuestionPos(Integer num);

    public abstract void setShowInfo(Boolean showInfo);

    /**
     * The constructor is public, but the class is abstract, so only a subclass can call it; each
     * view is stored as given, with no null check here.
     */
    public ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText contentEdt, AppCompatImageView questionDropdownInfoIv, MaterialTextView questionTv, TextInputLayout tet, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdt = contentEdt;
        this.questionDropdownInfoIv = questionDropdownInfoIv;
        this.questionTv = questionTv;
        this.tet = tet;
        this.view = view;
    }

    public Boolean getShowInfo() {
        return this.mShowInfo;
    }

    public Integer getQuestionPos() {
        return this.mQuestionPos;
    }

    public Question getData() {
        return this.mData;
    }

    public static ItemDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the inflated row to root at once; false leaves adding it to the
        // caller.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown, root, attachToRoot, component);
    }

    public static ItemDropdownBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attachment, so the inflater applies no parent-derived
        // layout parameters to the root view.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDropdownBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dropdown, (ViewGroup) null, false, component);
    }

    public static ItemDropdownBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemDropdownBinding bind(View view, Object component) {
        return (ItemDropdownBinding) ViewDataBinding.bind(component, view, R.layout.item_dropdown);
    }
}
