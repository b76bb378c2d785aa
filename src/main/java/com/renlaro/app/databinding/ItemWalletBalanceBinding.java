/*
 * Abstract data-binding holder for a wallet balance card with a withdraw button, both exposed as
 * public fields. It declares no bindable variables, so the static factories only locate or inflate
 * the layout. Every bind and inflate overload routes into ViewDataBinding.bind or inflateInternal
 * with the same layout resource and casts the concrete instance to this type.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemWalletBalanceBinding extends ViewDataBinding {
  public final MaterialCardView walletBalanceCv;
  
  public final MaterialButton withdrawBtn;
  
  public ItemWalletBalanceBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView walletBalanceCv, MaterialButton withdrawBtn) {
    super(bindingComponent, view, localFieldCount);
    this.walletBalanceCv = walletBalanceCv;
    this.withdrawBtn = withdrawBtn;
  }
  
  public static ItemWalletBalanceBinding bind(View view) {
    // The default component's value is discarded, and a null component goes to the deprecated
    // overload.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static ItemWalletBalanceBinding bind(View view, Object component) {
    return (ItemWalletBalanceBinding)ViewDataBinding.bind(component, view, 2131493041);
  }
  
  public static ItemWalletBalanceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }
  
  public static ItemWalletBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  
  @Deprecated
  public static ItemWalletBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The three-argument overload reaches this one with a null component, forwarding root and
    // attachToRoot unchanged.
    return (ItemWalletBalanceBinding)ViewDataBinding.inflateInternal(inflater, 2131493041, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemWalletBalanceBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemWalletBalanceBinding)ViewDataBinding.inflateInternal(inflater, 2131493041, null, false, component);
  }
}
