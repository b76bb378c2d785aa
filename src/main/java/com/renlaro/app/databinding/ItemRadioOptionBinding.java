/*
 * Typed holder for the item_radio_option layout: a RadioButton plus an edit text for a free-form
 * answer, driven by one bindable Option. The concrete subclass implements setData and uses the
 * option's metadata to decide whether the edit text is shown; the getter here returns the stored
 * option. All static factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_radio_option.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Option;

public abstract class ItemRadioOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText otherOption;

  @NonNull
  public final RadioButton radioOption;

  /**
   * Null is allowed: the subclass then hides otherOption and passes null along with radioOption.
   */
  @Bindable
  protected Option mData;

  /**
   * otherOption comes first; the subclass takes it from slot 2 and radioOption from slot 1.
   */
  public ItemRadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText otherOption, RadioButton radioOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherOption = otherOption;
    this.radioOption = radioOption;
  }

  public abstract void setData(@Nullable Option data);

  @Nullable
  public Option getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioOptionBinding>inflateInternal(inflater, R.layout.item_radio_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRadioOptionBinding>inflateInternal(inflater, R.layout.item_radio_option, null, false, component);
  }

  /**
   * Works on a view that was already inflated from item_radio_option.
   */
  public static ItemRadioOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioOptionBinding)bind(component, view, R.layout.item_radio_option);
  }
}
