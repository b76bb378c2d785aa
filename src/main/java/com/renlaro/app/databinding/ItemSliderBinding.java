/*
 * Declares the abstract binding for the slider item layout. It holds three bindable values: the
 * question data, its position and a range label. It exposes the question text, the range slider,
 * the position text and the value-range text views as final fields. Static inflate and bind
 * factories resolve the concrete binding for R.layout.item_slider. Each setter is abstract, so
 * whether a value reaches the views is decided by the subclass.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemSliderBinding extends ViewDataBinding {

    // variable values
    @Bindable
    protected Question mData;
    @Bindable
    protected Integer mQuestionPos;
    @Bindable
    protected String mRangeLabel;

    // views
    @NonNull
    public final AppCompatTextView questionTv;
    @NonNull
    public final RangeSlider rangeBar;
    @NonNull
    public final MaterialTextView sliderPositionTv;
    @NonNull
    public final AppCompatTextView valueRangeTv;
    /**
     * The four views are supplied already cast by the subclass and never reassigned.
     */
    public ItemSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView questionTv
        , RangeSlider rangeBar
        , MaterialTextView sliderPositionTv
        , AppCompatTextView valueRangeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionTv = questionTv;
        this.rangeBar = rangeBar;
        this.sliderPositionTv = sliderPositionTv;
        this.valueRangeTv = valueRangeTv;
    }

    //getters and setters
    @Nullable
    public Question getData() {
        return mData;
    }

    /**
     * Implementations decide whether storing the question also schedules a rebind.
     */
    public abstract void setData(@Nullable Question Data);

    @Nullable
    public Integer getQuestionPos() {
        return mQuestionPos;
    }

    /**
     * Implementations store the position that the position view's label and visibility are derived
     * from.
     */
    public abstract void setQuestionPos(@Nullable Integer QuestionPos);

    @Nullable
    public String getRangeLabel() {
        return mRangeLabel;
    }

    /**
     * Implementations store the label pushed to the value-range view.
     */
    public abstract void setRangeLabel(@Nullable String RangeLabel);
    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the fixed slider layout. When attachToRoot is false, root only contributes
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_slider, root, attachToRoot, component);
    }


    @NonNull
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Same layout, no parent, not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_slider, null, false, component);
    }
    public static ItemSliderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The given view must come from item_slider, or the cast in the overload below fails.
        return bind(view, null);
    }
    @Deprecated
    public static ItemSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the existing view from this layout's id.
        return (ItemSliderBinding)bind(component, view, R.layout.item_slider);
    }
}
