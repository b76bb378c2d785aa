/*
 * Abstract data-binding class for the activity_my_personal_info layout. It holds public final
 * references to ten views plus the click-listener variable, and a generated subclass fills them in
 * and applies the listener. Callers get an instance through the static inflate or bind methods.
 * These go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and the non-deprecated overloads pass a null component.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public abstract class ActivityMyPersonalInfoBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setClickListener and null until then; getClickListener
     * returns it unchanged.
     */
    protected View.OnClickListener mClickListener;
    public final View backPressedView;
    public final ShapeableImageView check1;
    public final ShapeableImageView check2;
    public final ShapeableImageView check3;
    public final ShapeableImageView check4;
    public final ShapeableImageView check5;
    public final LinearLayoutCompat checkLine;
    public final ShapeableImageView imgBack;
    public final MaterialTextView tvHeading;
    public final ViewPager2 viewpager;

    /**
     * View arguments arrive in field order, not slot order; _localFieldCount is how many
     * observable fields the subclass tracks.
     */
    public ActivityMyPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View backPressedView, ShapeableImageView check1, ShapeableImageView check2, ShapeableImageView check3, ShapeableImageView check4, ShapeableImageView check5, LinearLayoutCompat checkLine, ShapeableImageView imgBack, MaterialTextView tvHeading, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backPressedView = backPressedView;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.checkLine = checkLine;
        this.imgBack = imgBack;
        this.tvHeading = tvHeading;
        this.viewpager = viewpager;
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind, so the views
     * receive it only when bindings execute.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Delegates to the four-argument form with a null component; root supplies layout params and
     * receives the tree only when attachToRoot is true.
     */
    public static ActivityMyPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityMyPersonalInfoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the returned root is unattached and gets no parent layout
        // params.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityMyPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMyPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_personal_info, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityMyPersonalInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityMyPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_personal_info, null, false, component);
    }

    /**
     * view must be the root of an already inflated activity_my_personal_info layout, since
     * ViewDataBinding.bind resolves the binding by that layout id.
     */
    public static ActivityMyPersonalInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMyPersonalInfoBinding bind(View view, Object component) {
        return (ActivityMyPersonalInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_personal_info);
    }
}
