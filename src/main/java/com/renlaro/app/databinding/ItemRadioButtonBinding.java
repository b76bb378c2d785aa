/*
 * Typed holder for the item_radio_button layout: a container with a text label, a RadioGroup, an
 * error label and a position label. It carries a Question and a question position as bindable
 * variables; their setters come from the concrete subclass, and the getters here just return the
 * stored fields. All static factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_radio_button, using DataBindingUtil's default component unless one is given.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialTextView radioPositionTv;

  @NonNull
  public final AppCompatTextView taskNameLabel;

  /**
   * The subclass's setData only stores this value and schedules no rebind, so setting it changes
   * no view by itself; callers read it back with getData.
   */
  @Bindable
  protected Question mData;

  /**
   * The subclass binds null as 0 and shows this position plus one with radioPositionTv.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * The view arguments must arrive in this order, because the subclass casts each one from a fixed
   * slot of its bindings array.
   */
  public ItemRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView errorTv, RadioGroup radioGroup,
      MaterialTextView radioPositionTv, AppCompatTextView taskNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorTv = errorTv;
    this.radioGroup = radioGroup;
    this.radioPositionTv = radioPositionTv;
    this.taskNameLabel = taskNameLabel;
  }

  public abstract void setData(@Nullable Question data);

  @Nullable
  public Question getData() {
    return mData;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  /**
   * Creates fresh views for the layout; with attachToRoot true they are added to root at once,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonBinding>inflateInternal(inflater, R.layout.item_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRadioButtonBinding>inflateInternal(inflater, R.layout.item_radio_button, null, false, component);
  }

  /**
   * The view passed in must have been inflated from item_radio_button.
   */
  public static ItemRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioButtonBinding)bind(component, view, R.layout.item_radio_button);
  }
}
