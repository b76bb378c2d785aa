/*
 * Holds typed references to the views of the item_answer_text_field layout, including the answer
 * input and its layout, plus one bindable Integer question position. The concrete subclass turns
 * that value into the position label's text and visibility. The static inflate and bind factories
 * all end in ViewDataBinding: they either inflate that layout or attach to a view that already
 * exists. The overloads without a component use DataBindingUtil's default component.
 * setQuestionPos is abstract, so changes go through the subclass's dirty-flag path, and
 * getQuestionPos only returns the stored field.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemAnswerTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final TextInputEditText answerInputText;

  @NonNull
  public final MaterialTextView questionPositionTv;

  @NonNull
  public final AppCompatTextView questionTv;

  /**
   * Zero-based, and may be null, which unboxes to zero; the subclass displays it plus one and
   * hides the label when it is below zero.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Receives child views that the subclass has already resolved; _localFieldCount is the number of
   * observed fields, passed as zero.
   */
  public ItemAnswerTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout answerInputLayout, TextInputEditText answerInputText,
      MaterialTextView questionPositionTv, AppCompatTextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInputLayout = answerInputLayout;
    this.answerInputText = answerInputText;
    this.questionPositionTv = questionPositionTv;
    this.questionTv = questionTv;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  @NonNull
  public static ItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects this binding type; attachToRoot only matters when root is non-null.
    return ViewDataBinding.<ItemAnswerTextFieldBinding>inflateInternal(inflater, com.renlaro.app.R.layout.item_answer_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemAnswerTextFieldBinding>inflateInternal(inflater, com.renlaro.app.R.layout.item_answer_text_field, null, false, component);
  }

  public static ItemAnswerTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only for a view from the same layout.
    return (ItemAnswerTextFieldBinding)bind(component, view, com.renlaro.app.R.layout.item_answer_text_field);
  }
}
