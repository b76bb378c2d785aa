/*
 * Typed holder for the item_question_price layout: a price input, a currency picker inside its own
 * text input layout, a position label and a question label. Two bindable variables, a currency
 * code and a question position, drive what the subclass shows; the abstract setters are
 * implemented there, and the getters here just return the stored fields. Every static factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.item_question_price, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public abstract class ItemQuestionPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout currencyTextInput;

  @NonNull
  public final AppCompatAutoCompleteTextView currencyTv;

  @NonNull
  public final TextInputEditText priceEdt;

  @NonNull
  public final MaterialTextView pricePositionTv;

  @NonNull
  public final TextInputLayout priceTextInput;

  @NonNull
  public final AppCompatTextView questionPriceTv;

  /**
   * Null or empty makes the subclass hide the whole currency input; see
   * ItemQuestionPriceBindingImpl.executeBindings.
   */
  @Bindable
  protected String mCurrencyCode;

  /**
   * The subclass shows this value plus one and hides its label for negative values; null is
   * treated as 0.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Only the concrete subclass calls this, passing views cast from fixed slots of its bindings
   * array; those casts must follow this parameter order.
   */
  public ItemQuestionPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout currencyTextInput, AppCompatAutoCompleteTextView currencyTv,
      TextInputEditText priceEdt, MaterialTextView pricePositionTv,
      TextInputLayout priceTextInput, AppCompatTextView questionPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyTextInput = currencyTextInput;
    this.currencyTv = currencyTv;
    this.priceEdt = priceEdt;
    this.pricePositionTv = pricePositionTv;
    this.priceTextInput = priceTextInput;
    this.questionPriceTv = questionPriceTv;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params, and
   * a null root supplies none.
   */
  @NonNull
  public static ItemQuestionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionPriceBinding>inflateInternal(inflater, R.layout.item_question_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionPriceBinding>inflateInternal(inflater, R.layout.item_question_price, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from item_question_price.
   */
  public static ItemQuestionPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionPriceBinding)bind(component, view, R.layout.item_question_price);
  }
}
