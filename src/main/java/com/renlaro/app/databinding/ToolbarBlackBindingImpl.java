/*
 * Concrete binding for the toolbar layout: a ConstraintLayout root whose back image and heading
 * are found by id. mapBindings fills a three-slot array with the root in slot 0 and the two
 * id-mapped views in slots 1 and 2, and the constructor casts them into the parent's fields. With
 * no variables, the dirty flags only record that a rebind is pending, and executeBindings just
 * clears them.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ToolbarBlackBindingImpl extends ToolbarBlackBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags;
  
  private final ConstraintLayout mboundView0;
  
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Each id maps to the array slot the constructor reads, so the view put at 1 becomes imgBack
    // and the one at 2 becomes tvHeading.
    sparseIntArray.put(2131296884, 1);
    sViewsWithIds.put(2131297520, 2);
  }
  
  public ToolbarBlackBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  
  private ToolbarBlackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (AppCompatImageView)bindings[1], (MaterialTextView)bindings[2]);
    this.mDirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(view);
    // invalidateAll replaces the initial -1 with 1 and requests the first rebind.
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
    return true;
  }
}
