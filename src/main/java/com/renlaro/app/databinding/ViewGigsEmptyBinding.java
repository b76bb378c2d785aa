/*
 * Abstract data-binding holder for an empty-state view made of a Lottie animation and a message
 * text view. It has no bindable variables. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with the same layout resource, and the cast relies on
 * the library returning the matching concrete binding.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewGigsEmptyBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;
  
  public final MaterialTextView stateEmptyTv;
  
  public ViewGigsEmptyBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView animationView, MaterialTextView stateEmptyTv) {
    super(bindingComponent, view, localFieldCount);
    this.animationView = animationView;
    this.stateEmptyTv = stateEmptyTv;
  }
  
  public static ViewGigsEmptyBinding bind(View view) {
    // The fetched default component is not used; the call below passes null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static ViewGigsEmptyBinding bind(View view, Object component) {
    return (ViewGigsEmptyBinding)ViewDataBinding.bind(component, view, 2131493138);
  }
  
  public static ViewGigsEmptyBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  
  public static ViewGigsEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, and attachToRoot goes to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }
  
  @Deprecated
  public static ViewGigsEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewGigsEmptyBinding)ViewDataBinding.inflateInternal(inflater, 2131493138, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ViewGigsEmptyBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return (ViewGigsEmptyBinding)ViewDataBinding.inflateInternal(inflater, 2131493138, null, false, component);
  }
}
