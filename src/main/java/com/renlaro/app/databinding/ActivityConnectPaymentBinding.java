/*
 * Wraps the activity_connect_payment layout, whose only exposed view is the included header, held
 * as its own HeaderLayoutBinding. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component pass null to the deprecated ones that take one.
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

import com.renlaro.app.R;

public abstract class ActivityConnectPaymentBinding extends ViewDataBinding {

  /**
   * Binding of the included header layout, not a plain view. It can be null when the subclass
   * finds no view for it.
   */
  public final HeaderLayoutBinding tool;

  /**
   * Stores the header binding after the base constructor has registered the root and the local
   * field count.
   */
  protected ActivityConnectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding tool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tool = tool;
  }

  @NonNull
  public static ActivityConnectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Lands in the deprecated two-argument overload: inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityConnectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityConnectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_connect_payment into root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.activity_connect_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConnectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_connect_payment, null, false, component);
  }

  public static ActivityConnectPaymentBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityConnectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that ViewDataBinding.bind returns. The view should be the root of
    // this layout.
    return (ActivityConnectPaymentBinding) bind(component, view, R.layout.activity_connect_payment);
  }
}
