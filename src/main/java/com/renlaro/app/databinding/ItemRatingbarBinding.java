/*
 * Declares the abstract binding for the rating-bar item layout. It holds one bindable nullable
 * Integer, the question position, and exposes the rating bar, its label and a position text view
 * as final fields. Static inflate and bind factories resolve the concrete binding for
 * R.layout.item_ratingbar. The subclass implements setQuestionPos and turns the stored value into
 * updates of the position view.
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

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ItemRatingbarBinding extends ViewDataBinding {

    // variable values
    @Bindable
    protected Integer mQuestionPos;

    // views
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final AppCompatTextView ratingLabel;
    @NonNull
    public final MaterialTextView ratingPositionTv;
    /**
     * The three views are supplied by the subclass from its bindings array and stored unchanged.
     */
    public ItemRatingbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleRatingBar ratingBar
        , AppCompatTextView ratingLabel
        , MaterialTextView ratingPositionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.ratingLabel = ratingLabel;
        this.ratingPositionTv = ratingPositionTv;
    }

    //getters and setters
    @Nullable
    public Integer getQuestionPos() {
        // Returns the last value passed to setQuestionPos, or null if none was set.
        return mQuestionPos;
    }

    /**
     * Implementations must store the value and schedule a rebind, because the getter above reads
     * the stored field.
     */
    public abstract void setQuestionPos(@Nullable Integer QuestionPos);
    @NonNull
    public static ItemRatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so its mapper is initialised; the default component is null
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemRatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the fixed rating-bar layout through the data binding mapper. When attachToRoot
        // is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ratingbar, root, attachToRoot, component);
    }


    @NonNull
    public static ItemRatingbarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent, so the returned root view is detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemRatingbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Same layout, inflated without a parent and not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ratingbar, null, false, component);
    }
    public static ItemRatingbarBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must have been inflated from item_ratingbar for the cast below to succeed.
        return bind(view, null);
    }
    @Deprecated
    public static ItemRatingbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the existing view using this layout's id and casts it
        // to this type.
        return (ItemRatingbarBinding)bind(component, view, R.layout.item_ratingbar);
    }
}
