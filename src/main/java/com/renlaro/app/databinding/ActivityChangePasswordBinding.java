/*
 * Gives typed access to the views of the activity_change_password layout: the old, new and confirm
 * password fields with their input layouts, a toolbar and a save button. It also holds a click
 * listener that a concrete subclass sets through the abstract setClickListener. The static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_change_password. The plain overloads pass a null component to the deprecated
 * ones. The eight view fields are final and fixed at construction, while the listener can change
 * afterwards.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  public final TextInputEditText confirmPassEdt;

  public final TextInputLayout confirmPassInputLayout;

  public final TextInputEditText newPassEdt;

  public final TextInputLayout newPassInputLayout;

  public final TextInputEditText oldPassEdt;

  public final TextInputLayout oldPassInputLayout;

  public final MaterialToolbar passwordToolbar;

  public final MaterialButton saveBtn;

  /**
   * getClickListener returns this field. It is null until something assigns it, since Java
   * defaults object fields to null.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Stores the eight views in the order they are passed. A subclass must pass them in exactly this
   * parameter order, or fields end up holding the wrong widgets.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPassEdt,
      TextInputLayout confirmPassInputLayout,
      TextInputEditText newPassEdt,
      TextInputLayout newPassInputLayout,
      TextInputEditText oldPassEdt,
      TextInputLayout oldPassInputLayout,
      MaterialToolbar passwordToolbar,
      MaterialButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassEdt = confirmPassEdt;
    this.confirmPassInputLayout = confirmPassInputLayout;
    this.newPassEdt = newPassEdt;
    this.newPassInputLayout = newPassInputLayout;
    this.oldPassEdt = oldPassEdt;
    this.oldPassInputLayout = oldPassInputLayout;
    this.passwordToolbar = passwordToolbar;
    this.saveBtn = saveBtn;
  }

  /**
   * Left to the subclass, which decides how the listener reaches the layout's views. This class
   * keeps no other listener state.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Goes through the deprecated two-argument overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Passes the caller's parent and attach flag through with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use the same layout id; they differ only in parent and
    // attach flag.
    return inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that ViewDataBinding.bind returns. The view should be the root of an
    // inflated activity_change_password layout.
    return (ActivityChangePasswordBinding) bind(component, view, R.layout.activity_change_password);
  }
}
