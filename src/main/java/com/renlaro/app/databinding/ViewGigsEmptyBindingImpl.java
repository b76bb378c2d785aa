/*
 * Concrete binding for the empty-state layout: a ConstraintLayout root with the animation and the
 * message found by id. mapBindings fills a three-slot array, the root in slot 0 and the two
 * id-mapped views in slots 1 and 2, which the constructor casts into the parent's fields. Having
 * no variables, it uses the dirty flags only to mark a pending rebind, and executeBindings simply
 * clears them.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class ViewGigsEmptyBindingImpl extends ViewGigsEmptyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags;
  
  private final ConstraintLayout mboundView0;
  
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131296424, 1);
    // Slot numbers match the constructor: slot 1 is cast to the animation view and slot 2 to the
    // text view.
    sViewsWithIds.put(2131297351, 2);
  }
  
  public ViewGigsEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  
  private ViewGigsEmptyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (LottieAnimationView)bindings[1], (MaterialTextView)bindings[2]);
    // The -1 is replaced with invalidateAll's 1 before the constructor returns, so a first rebind
    // is pending.
    this.mDirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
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
    // Accepts any id and stores nothing.
    return true;
  }
}
