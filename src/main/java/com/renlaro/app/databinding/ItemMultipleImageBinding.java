/*
 * Data binding for the item_multiple_image layout: it keeps the layout's ProgressBar and image
 * view as final fields and carries one binding variable, the question position. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id and casts the result, and the overloads without a component pass null. The
 * position is written through the abstract setter and read back from the protected field.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public abstract class ItemMultipleImageBinding extends ViewDataBinding {
    public final ProgressBar compressingPb;
    public final AppCompatImageView imageIv;
    /**
     * This is null until setQuestionPos is called, and getQuestionPos returns exactly this value,
     * so callers must expect null.
     */
    protected Integer mQuestionPos;

    public abstract void setQuestionPos(Integer num);

    /**
     * The view arguments are stored once as given, while the component, root and local field count
     * go on to ViewDataBinding.
     */
    public ItemMultipleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar compressingPb, AppCompatImageView imageIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compressingPb = compressingPb;
        this.imageIv = imageIv;
    }

    public Integer getQuestionPos() {
        return this.mQuestionPos;
    }

    public static ItemMultipleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMultipleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemMultipleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_multiple_image, root, attachToRoot, component);
    }

    public static ItemMultipleImageBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMultipleImageBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the view is returned unattached, so its root
        // element gets no layout parameters from a parent.
        return (ItemMultipleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_multiple_image, (ViewGroup) null, false, component);
    }

    public static ItemMultipleImageBinding bind(View view) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemMultipleImageBinding bind(View view, Object component) {
        return (ItemMultipleImageBinding) ViewDataBinding.bind(component, view, R.layout.item_multiple_image);
    }
}
