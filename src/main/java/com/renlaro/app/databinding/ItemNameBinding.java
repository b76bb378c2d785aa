/*
 * Holds the views of the item_name layout as final fields: a question text, a position view, and a
 * label, input layout and edit text for each of the first and last name. It declares the bindable
 * Question and position, whose setters a subclass implements. Static inflate and bind factories
 * create or wrap the views through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. The getters return the last stored values, which are null before any setter
 * runs.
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
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstNameEdt;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final AppCompatTextView firstNameLabel;

  @NonNull
  public final TextInputEditText lastNameEdt;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final AppCompatTextView lastNameLabel;

  @NonNull
  public final MaterialTextView namePositionTv;

  @NonNull
  public final AppCompatTextView nameQuestionTv;

  /**
   * Written only by the subclass's setData and returned as is by getData.
   */
  @Bindable
  protected Question mData;

  /**
   * Boxed so it may be null; the subclass decides how null is displayed.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Arguments come in a fixed order: the first-name views, then the last-name views, then the
   * position and question views. Swapping two of the same type still compiles but binds the wrong
   * view.
   */
  public ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstNameEdt, TextInputLayout firstNameInput,
      AppCompatTextView firstNameLabel, TextInputEditText lastNameEdt,
      TextInputLayout lastNameInput, AppCompatTextView lastNameLabel,
      MaterialTextView namePositionTv, AppCompatTextView nameQuestionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameEdt = firstNameEdt;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEdt = lastNameEdt;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.namePositionTv = namePositionTv;
    this.nameQuestionTv = nameQuestionTv;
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

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated root to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNameBinding>inflateInternal(inflater, R.layout.item_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout parameters
    // until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNameBinding>inflateInternal(inflater, R.layout.item_name, null, false, component);
  }

  public static ItemNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_name layout.
    return (ItemNameBinding)bind(component, view, R.layout.item_name);
  }
}
