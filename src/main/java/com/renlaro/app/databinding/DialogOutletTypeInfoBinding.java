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

public abstract class DialogOutletTypeInfoBinding extends ViewDataBinding {

  protected DialogOutletTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOutletTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogOutletTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogOutletTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_outlet_type_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOutletTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_outlet_type_info, null, false, component);
  }

  public static DialogOutletTypeInfoBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static DialogOutletTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOutletTypeInfoBinding) bind(component, view, R.layout.dialog_outlet_type_info);
  }
}
