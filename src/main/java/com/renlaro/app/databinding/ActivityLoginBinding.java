/*
 * Declares the binding for the login layout. It exposes typed references to the email and phone
 * input fields, the radio group that switches between them, the country code picker, the buttons
 * and text links, and the included toolbar binding. Two bindable variables, a header title and a
 * click listener, live in protected fields that the concrete subclass writes through the abstract
 * setters and the getters read back. The static factories route to ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_login, so the mapper returns that subclass.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.renlaro.app.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  public final MaterialButton btnLogin;

  public final MaterialCardView cardTool;

  public final CountryCodePicker ccp;

  public final ConstraintLayout emailNumberConst;

  public final TextInputEditText etEmail;

  public final LinearLayoutCompat linerForgot;

  public final TextInputEditText loginPasswordInputText;

  public final TextInputEditText loginPhoneInputText;

  public final LinearLayoutCompat mobileConstraint;

  public final AppCompatRadioButton rbEmail;

  public final AppCompatRadioButton rbMobile;

  public final RadioGroup tabLayout;

  public final TextInputLayout tetEmail;

  public final TextInputLayout tetNumber;

  public final TextInputLayout tetPass;

  /**
   * Holds the last value given to setHeaderTitle, or null until one is set. Keeping it here lets
   * getHeaderTitle return it without involving the subclass.
   */
  protected String mHeaderTitle;

  /**
   * Holds the last listener given to setClickListener and is read back by getClickListener. The
   * subclass applies it to the login button and two text links on the next binding pass.
   */
  protected View.OnClickListener mClickListener;

  /**
   * This is a nested binding for the included toolbar layout rather than a single view, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarBlackBinding tool;

  public final AppCompatTextView tvDontHave;

  public final AppCompatTextView tvForgot;

  public final MaterialTextView tvHeading;

  public final AppCompatTextView tvSignUp;

  /**
   * Fields are assigned once from the views the subclass pulled out of the layout. The local field
   * count also comes from the subclass, and it covers the included toolbar.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialCardView cardTool, CountryCodePicker ccp,
      ConstraintLayout emailNumberConst, TextInputEditText etEmail,
      LinearLayoutCompat linerForgot, TextInputEditText loginPasswordInputText,
      TextInputEditText loginPhoneInputText, LinearLayoutCompat mobileConstraint,
      AppCompatRadioButton rbEmail, AppCompatRadioButton rbMobile, RadioGroup tabLayout,
      TextInputLayout tetEmail, TextInputLayout tetNumber, TextInputLayout tetPass,
      ToolbarBlackBinding tool, AppCompatTextView tvDontHave, AppCompatTextView tvForgot,
      MaterialTextView tvHeading, AppCompatTextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cardTool = cardTool;
    this.ccp = ccp;
    this.emailNumberConst = emailNumberConst;
    this.etEmail = etEmail;
    this.linerForgot = linerForgot;
    this.loginPasswordInputText = loginPasswordInputText;
    this.loginPhoneInputText = loginPhoneInputText;
    this.mobileConstraint = mobileConstraint;
    this.rbEmail = rbEmail;
    this.rbMobile = rbMobile;
    this.tabLayout = tabLayout;
    this.tetEmail = tetEmail;
    this.tetNumber = tetNumber;
    this.tetPass = tetPass;
    this.tool = tool;
    this.tvDontHave = tvDontHave;
    this.tvForgot = tvForgot;
    this.tvHeading = tvHeading;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Implementations store the title, mark it dirty and request a rebind, so the heading changes at
   * the next binding pass rather than inside this call.
   */
  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  /**
   * A null listener is stored as is. Once bindings run, it is passed to setOnClickListener on the
   * bound views, replacing any earlier listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // The null selects the component overload with no parent, so the root comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and asks the mapper for its binding, so the
    // concrete type returned depends on that mapping.
    return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument overload, fixed to no parent and attachToRoot
    // false.
    return inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_login.
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
