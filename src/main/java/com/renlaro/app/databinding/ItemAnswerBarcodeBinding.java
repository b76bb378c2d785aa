/*
 * Declares the typed views of a barcode answer item, an input layout with its edit text, a
 * position label and a question text, plus the nullable question position that drives the label.
 * The factories all use one layout id, inflate through ViewDataBinding.inflateInternal and bind
 * through ViewDataBinding.bind. The position is stored in mQuestionPos, readable through
 * getQuestionPos, while its setter is left to the subclass so that setting it also marks the
 * binding dirty.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemAnswerBarcodeBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout answerInputLayout;
    @NonNull
    public final TextInputEditText barcodeInput;
    @NonNull
    public final MaterialTextView barcodePositionTv;
    @NonNull
    public final AppCompatTextView barcodeQuestionTv;
    /**
     * Null until setQuestionPos runs; the subclass writes it and its binding pass reads it.
     */
    @Nullable
    protected Integer mQuestionPos;

    /**
     * Views are assigned once here from the subclass; mQuestionPos is not set and stays null.
     */
    public ItemAnswerBarcodeBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout answerInputLayout, TextInputEditText barcodeInput, MaterialTextView barcodePositionTv, AppCompatTextView barcodeQuestionTv) {
        super(bindingComponent, root, localFieldCount);
        this.answerInputLayout = answerInputLayout;
        this.barcodeInput = barcodeInput;
        this.barcodePositionTv = barcodePositionTv;
        this.barcodeQuestionTv = barcodeQuestionTv;
    }

    @NonNull
    public static ItemAnswerBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null component means the default component applies.
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @NonNull
    public static ItemAnswerBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates unattached with no parent, so the caller must add the root view itself.
        return inflate(inflater, (Object) null);
    }

    @NonNull
    @Deprecated
    public static ItemAnswerBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id belonging to this binding type; the same id is
        // repeated in every factory.
        return (ItemAnswerBarcodeBinding) ViewDataBinding.inflateInternal(inflater, 2131492998, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemAnswerBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ItemAnswerBarcodeBinding) ViewDataBinding.inflateInternal(inflater, 2131492998, (ViewGroup) null, false, component);
    }

    public static ItemAnswerBarcodeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps an item view that already exists instead of inflating one.
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ItemAnswerBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate methods, so both paths return the same binding
        // type.
        return (ItemAnswerBarcodeBinding) ViewDataBinding.bind(component, view, 2131492998);
    }

    @Nullable
    public Integer getQuestionPos() {
        // Returns the stored value as is, which can be null; the binding pass uses 0 in place of
        // null.
        return this.mQuestionPos;
    }

    /**
     * Implementations must store the value and request a rebind, otherwise the position label is
     * never updated.
     */
    public abstract void setQuestionPos(@Nullable Integer num);
}
