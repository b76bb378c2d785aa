/*
 * Abstract data-binding holder for a toolbar with a back image and a heading text view, both
 * public fields. It declares no variables. The static bind and inflate overloads all pass the same
 * layout resource to ViewDataBinding.bind or inflateInternal and cast the result to this type, and
 * the non-deprecated ones forward a null component.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBlackBinding extends ViewDataBinding {
  public final AppCompatImageView imgBack;
  
  public final MaterialTextView tvHeading;
  
  public ToolbarBlackBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imgBack, MaterialTextView tvHeading) {
    super(bindingComponent, view, localFieldCount);
    this.imgBack = imgBack;
    this.tvHeading = tvHeading;
  }
  
  public static ToolbarBlackBinding bind(View view) {
    // The returned default component is not used; bind(view, null) receives a null component
    // instead.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static ToolbarBlackBinding bind(View view, Object component) {
    return (ToolbarBlackBinding)ViewDataBinding.bind(component, view, 2131493134);
  }
  
  public static ToolbarBlackBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, through the two-argument Object overload.
    return inflate(inflater, null);
  }
  
  public static ToolbarBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  
  @Deprecated
  public static ToolbarBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go to inflateInternal unchanged; the three-argument overload reaches
    // here with a null component.
    return (ToolbarBlackBinding)ViewDataBinding.inflateInternal(inflater, 2131493134, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ToolbarBlackBinding inflate(LayoutInflater inflater, Object component) {
    return (ToolbarBlackBinding)ViewDataBinding.inflateInternal(inflater, 2131493134, null, false, component);
  }
}
