/*
 * Binds an Option to a checkbox row whose ConstraintLayout root also holds an edit text. setData
 * or setVariable stores the option, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, then picks the checkbox text: a string
 * resource when the option's metadata reports isOther, otherwise the option's translated value.
 * The chosen text is passed to c_2.C together with the checkbox.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.renlaro.app.core.data.model.response.Option;
import com.renlaro.app.core.data.model.response.OptionMetadata;

public class ItemSubCheckboxBindingImpl extends ItemSubCheckboxBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit 0x1 marks a new data value and bit 0x2 a full invalidation; executeBindings adds 0x4 or
   * 0x8 to its local copy to choose the text source.
   */
  private long mDirtyFlags;
  
  private final ConstraintLayout mboundView0;
  
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131297097, 2);
  }
  
  public ItemSubCheckboxBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  
  private ItemSubCheckboxBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (CheckBox)bindings[1], (AppCompatEditText)bindings[2]);
    this.mDirtyFlags = -1L;
    this.checkbox.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(view);
    // invalidateAll overwrites the -1 with 2, so the first pass sees bit 0x2 and binds the text
    // even before any data is set.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock means a setData that lands during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Option option = this.mData;
    String text = null;
    boolean isOther = false;
    long dataFlags = dirtyFlags & 0x3L;
    if (dataFlags != 0L) {
      OptionMetadata optionMetadata;
      if (option != null) {
        optionMetadata = option.getMetadata();
      } else {
        optionMetadata = null;
      } 
      if (optionMetadata != null)
        isOther = optionMetadata.isOther(); 
      if (dataFlags != 0L) {
        if (isOther) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        } 
      } 
    } 
    String translatedValue;
    // Example: after setData with an option that is not other, the flags are 0x1 and 0x4 is added,
    // so getTranslatedValue supplies the text; a null option also takes the 0x4 path but yields
    // null text.
    if ((dirtyFlags & 0x4L) != 0L && option != null) {
      translatedValue = option.getTranslatedValue();
    } else {
      translatedValue = null;
    } 
    long textFlags = dirtyFlags & 0x3L;
    if (textFlags != 0L)
      text = isOther ? this.checkbox.getResources().getString(2131886718) : translatedValue; 
    if (textFlags != 0L)
      c_2.C(this.checkbox, text); 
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
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setData(Option data) {
    this.mData = data;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (7 == variableId) {
      setData((Option)variable);
      return true;
    } 
    return false;
  }
}
