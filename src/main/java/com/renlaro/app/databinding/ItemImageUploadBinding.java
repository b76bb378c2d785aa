/*
 * Declares two text views and an image view of the item_image_upload layout, plus two variables, a
 * Question and a position, whose setters a subclass implements. The getters read the protected
 * fields directly. The overloads without a component forward a null component to the deprecated
 * overloads. Those pass it, with the item_image_upload layout id, to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the mapper decides which subclass
 * is returned.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemImageUploadBinding extends ViewDataBinding {
    public final MaterialTextView imageErrorTv;
    public final MaterialTextView imageQuestionTv;
    public final AppCompatImageView imageUploadIv;
    protected Question mData;
    /**
     * This is an Integer rather than an int, so getQuestionPos returns null until setQuestionPos
     * stores a value.
     */
    protected Integer mQuestionPos;

    public abstract void setData(Question question);

    public abstract void setQuestionPos(Integer num);

    public ItemImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView imageErrorTv, MaterialTextView imageQuestionTv, AppCompatImageView imageUploadIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageErrorTv = imageErrorTv;
        this.imageQuestionTv = imageQuestionTv;
        this.imageUploadIv = imageUploadIv;
    }

    public Integer getQuestionPos() {
        return this.mQuestionPos;
    }

    public Question getData() {
        return this.mData;
    }

    public static ItemImageUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the row to root immediately; false leaves that to the caller,
        // with root still supplying layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemImageUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemImageUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_upload, root, attachToRoot, component);
    }

    public static ItemImageUploadBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflater applies no parent-derived layout parameters to the
        // root view.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemImageUploadBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemImageUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_upload, (ViewGroup) null, false, component);
    }

    public static ItemImageUploadBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemImageUploadBinding bind(View view, Object component) {
        return (ItemImageUploadBinding) ViewDataBinding.bind(component, view, R.layout.item_image_upload);
    }
}
