/*
 * Gives typed access to the views of the activity_activation_flow layout: a toolbar, a submit
 * button, and first-name and last-name text fields with their input layouts. A class is abstract,
 * so a concrete subclass fills the six final fields through the constructor. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The overloads without a component pass null to the deprecated ones that take a
 * component. No variable or listener is declared, so callers only read the view fields.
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

public abstract class ActivityActivationFlowBinding extends ViewDataBinding {

  public final MaterialToolbar activationToolbar;

  public final MaterialButton btnSubmit;

  public final TextInputEditText firstNameEdt;

  public final TextInputLayout firstNameInputLayout;

  public final TextInputEditText lastNameEdt;

  public final TextInputLayout lastNameInputLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable values the subclass
   * tracks. Each view argument is stored unchanged, so a null argument leaves its field null.
   */
  protected ActivityActivationFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar activationToolbar,
      MaterialButton btnSubmit,
      TextInputEditText firstNameEdt,
      TextInputLayout firstNameInputLayout,
      TextInputEditText lastNameEdt,
      TextInputLayout lastNameInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationToolbar = activationToolbar;
    this.btnSubmit = btnSubmit;
    this.firstNameEdt = firstNameEdt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEdt = lastNameEdt;
    this.lastNameInputLayout = lastNameInputLayout;
  }

  @NonNull
  public static ActivityActivationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityActivationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityActivationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed to
    // the call site, so no cast is needed.
    return inflateInternal(inflater, R.layout.activity_activation_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActivationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_activation_flow, null, false, component);
  }

  public static ActivityActivationFlowBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityActivationFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, hence the cast. The view is expected to
    // be the root of an inflated activity_activation_flow layout.
    return (ActivityActivationFlowBinding) bind(component, view, R.layout.activity_activation_flow);
  }
}
