/*
 * Declares the typed view fields and factory methods for the activity_verify_change_password
 * layout as a data binding, and leaves setClickListener to the concrete subclass that the
 * library's mapper builds for that layout. The overloads without a component forward a null
 * component to the deprecated overloads. Those pass it, with this layout id, to inflateInternal or
 * ViewDataBinding.bind. The final view fields, including the included toolbar binding in tool, are
 * set once in the constructor, and mClickListener is the only mutable state.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

public abstract class ActivityVerifyChangePasswordBinding extends ViewDataBinding {

  public final MaterialButton btnSubmit;

  public final TextInputEditText etCPass;

  public final TextInputEditText etNewPass;

  public final TextInputLayout tetCPass;

  public final TextInputLayout tetNewPass;

  /**
   * tool is the binding of an included layout rather than a view, so the toolbar's own views are
   * reached through its fields.
   */
  public final ToolbarBlackBinding tool;

  protected View.OnClickListener mClickListener;

  protected ActivityVerifyChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit,
      TextInputEditText etCPass,
      TextInputEditText etNewPass,
      TextInputLayout tetCPass,
      TextInputLayout tetNewPass,
      ToolbarBlackBinding tool) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes the set of observable fields
    // the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCPass = etCPass;
    this.etNewPass = etNewPass;
    this.tetCPass = tetCPass;
    this.tetNewPass = tetNewPass;
    this.tool = tool;
  }

  /**
   * getClickListener below only reads mClickListener, so it returns null until the subclass
   * assigns a listener there.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVerifyChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVerifyChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_verify_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_verify_change_password, null, false, component);
  }

  public static ActivityVerifyChangePasswordBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVerifyChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyChangePasswordBinding) bind(component, view, R.layout.activity_verify_change_password);
  }
}
