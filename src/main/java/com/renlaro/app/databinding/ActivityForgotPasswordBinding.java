/*
 * Gives typed access to the activity_forgot_password layout. It holds a radio group with email and
 * mobile buttons and an email section and a mobile section, each with its text field and input
 * layout. It also holds a country code picker, a get-code button, a heading, a card and an
 * included toolbar binding. A click listener field is set through the abstract setClickListener of
 * a concrete subclass. The static inflate and bind overloads reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_forgot_password. Overloads without a component
 * pass null to the deprecated ones.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.renlaro.app.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

  public final MaterialCardView cardTool;

  public final CountryCodePicker ccp;

  public final ConstraintLayout emailConstraint;

  public final AppCompatRadioButton emailRadioButton;

  public final TextInputEditText etEmail;

  public final TextInputEditText etNumber;

  public final MaterialButton getCodeBtn;

  public final LinearLayoutCompat mobileConstraint;

  public final AppCompatRadioButton mobileRadioButton;

  /**
   * A RadioGroup that holds emailRadioButton and mobileRadioButton, despite the field name.
   */
  public final RadioGroup tabLayout;

  public final TextInputLayout tetEmail;

  public final TextInputLayout tetNumber;

  /**
   * Binding of an included layout rather than a single view, so its own views are reached through
   * it.
   */
  public final ToolbarBlackBinding tool;

  public final MaterialTextView tvHeading;

  /**
   * Read by getClickListener. It stays null until something assigns it.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Fourteen views are stored in parameter order. A subclass passing them in another order would
   * silently swap fields of the same type, such as etEmail and etNumber.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardTool,
      CountryCodePicker ccp,
      ConstraintLayout emailConstraint,
      AppCompatRadioButton emailRadioButton,
      TextInputEditText etEmail,
      TextInputEditText etNumber,
      MaterialButton getCodeBtn,
      LinearLayoutCompat mobileConstraint,
      AppCompatRadioButton mobileRadioButton,
      RadioGroup tabLayout,
      TextInputLayout tetEmail,
      TextInputLayout tetNumber,
      ToolbarBlackBinding tool,
      MaterialTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTool = cardTool;
    this.ccp = ccp;
    this.emailConstraint = emailConstraint;
    this.emailRadioButton = emailRadioButton;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.getCodeBtn = getCodeBtn;
    this.mobileConstraint = mobileConstraint;
    this.mobileRadioButton = mobileRadioButton;
    this.tabLayout = tabLayout;
    this.tetEmail = tetEmail;
    this.tetNumber = tetNumber;
    this.tool = tool;
    this.tvHeading = tvHeading;
  }

  /**
   * Implemented by the subclass, which also decides which views receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Forwards the caller's parent and attach flag with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding already typed to this class, so no cast is needed.
    return inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view should be
    // the root of an inflated activity_forgot_password layout.
    return (ActivityForgotPasswordBinding) bind(component, view, R.layout.activity_forgot_password);
  }
}
