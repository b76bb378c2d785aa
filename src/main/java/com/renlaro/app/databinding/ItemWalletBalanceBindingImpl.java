/*
 * Concrete binding for the wallet balance card, whose layout has no variables or expressions.
 * mapBindings fills a two-slot array: the root card in slot 0 and the withdraw button, found by
 * id, in slot 1. The dirty flags only record whether a rebind was requested, and executeBindings
 * just clears them.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ItemWalletBalanceBindingImpl extends ItemWalletBalanceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags;
  
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131297589, 1);
  }
  
  public ItemWalletBalanceBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  
  private ItemWalletBalanceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (MaterialCardView)bindings[0], (MaterialButton)bindings[1]);
    // Starts at -1 and is at once replaced with 1 by invalidateAll, so hasPendingBindings reports
    // true until the first executeBindings.
    this.mDirtyFlags = -1L;
    this.walletBalanceCv.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing, since there is no variable to set.
    return true;
  }
}
