/*
 * Typed holder for the views of the item_profile layout: a card, a text label, an image and a
 * switch, plus one bindable ProfileItem variable. Instances come from the static inflate or bind
 * factories, which all lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_profile. The concrete subclass returned by the framework supplies setGetProfile.
 * Views are fixed at construction, so callers reach them through the fields without looking them
 * up.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.codersroute.flexiblewidgets.FlexibleSwitch;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renlaro.app.R;

import landing.ProfileItem;

public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final AppCompatTextView gigNameTv;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FlexibleSwitch switchIcon;

  /**
   * Set only through the abstract setGetProfile in the subclass; the getter below just reads it,
   * so it is null until a profile is assigned.
   */
  @Bindable
  protected ProfileItem mGetProfile;

  /**
   * Called by the concrete subclass with views already resolved from the inflated layout;
   * _localFieldCount is the number of observable fields it tracks.
   */
  public ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardMain, AppCompatTextView gigNameTv, ShapeableImageView image,
      FlexibleSwitch switchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.gigNameTv = gigNameTv;
    this.image = image;
    this.switchIcon = switchIcon;
  }

  public abstract void setGetProfile(@Nullable ProfileItem getProfile);

  @Nullable
  public ProfileItem getGetProfile() {
    return mGetProfile;
  }

  /**
   * Uses the default component set on DataBindingUtil; with attachToRoot true the new view is
   * added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the view must come from
   * item_profile.
   */
  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
