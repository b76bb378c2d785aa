/*
 * Gives access to the single CheckBox of the item_option_drop_down layout and declares one
 * bindable String, whose setter a subclass implements. The inflate overloads build the layout and
 * the bind overloads wrap an existing root. Each goes through ViewDataBinding with
 * DataBindingUtil's default component unless one is passed. getData returns the last stored
 * string, which is null before any set.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public abstract class ItemOptionDropDownBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Only the subclass's setData writes it.
   */
  @Bindable
  protected String mData;

  /**
   * _localFieldCount, the number of observable fields to watch, is forwarded unchanged to
   * ViewDataBinding.
   */
  public ItemOptionDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemOptionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionDropDownBinding>inflateInternal(inflater, R.layout.item_option_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionDropDownBinding>inflateInternal(inflater, R.layout.item_option_drop_down, null, false, component);
  }

  public static ItemOptionDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_option_drop_down layout for the cast to succeed.
    return (ItemOptionDropDownBinding)bind(component, view, R.layout.item_option_drop_down);
  }
}
