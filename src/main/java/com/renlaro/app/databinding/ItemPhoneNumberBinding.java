/*
 * Holds the views of the item_phone_number layout as final fields: a label, a position view, a
 * CountryCodePicker inside its own ConstraintLayout, and a TextInputLayout with its edit text. It
 * declares the bindable Question and position, whose setters a subclass implements. Inflate and
 * bind factories create or wrap the views through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. The getters only return the last stored values, which are null
 * until set.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public abstract class ItemPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * The ConstraintLayout that contains ccp, kept as a separate reference from the picker itself.
   */
  @NonNull
  public final ConstraintLayout phoneCountryCode;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneInputText;

  @NonNull
  public final MaterialTextView phonePositionTv;

  @NonNull
  public final AppCompatTextView taskNameLabel;

  /**
   * Written only by the subclass's setData; getData returns it unchanged.
   */
  @Bindable
  protected Question mData;

  /**
   * Boxed so null can be passed; the subclass decides what null shows.
   */
  @Bindable
  protected Integer mQuestionPos;

  /**
   * Views arrive already located and cast by the subclass, in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, ConstraintLayout phoneCountryCode, TextInputLayout phoneInputLayout,
      TextInputEditText phoneInputText, MaterialTextView phonePositionTv,
      AppCompatTextView taskNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneInputText = phoneInputText;
    this.phonePositionTv = phonePositionTv;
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

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated root to root; the binding comes back either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneNumberBinding>inflateInternal(inflater, R.layout.item_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout parameters until the
    // view joins a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneNumberBinding>inflateInternal(inflater, R.layout.item_phone_number, null, false, component);
  }

  public static ItemPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_phone_number layout; otherwise the cast fails.
    return (ItemPhoneNumberBinding)bind(component, view, R.layout.item_phone_number);
  }
}
