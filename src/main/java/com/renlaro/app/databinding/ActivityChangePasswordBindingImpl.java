/*
 * Binding for the change-password layout: a toolbar, old, new and confirm password fields with
 * their layouts, and a save button. Its one variable, set through setClickListener, is applied to
 * the save button on the next executeBindings. Dirty bit 0x1 marks a new listener and 0x2 a full
 * invalidation, and either one reapplies the listener.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots: the root at 0 and eight id-mapped views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class field order, not slot order; for example, the first is
    // the confirm field from slot 7.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, one place above the listener's bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is routed to setClickListener, and any other id returns false so the caller
    // knows it was not taken.
    if (4 == variableId) {
        setClickListener((View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 4 and then schedules a rebind, so the listener reaches the
    // button on a later pass rather than at once.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a listener set while this pass runs
        // marks a new pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // 0x3 tests both bits. For example, after setClickListener alone the flags are 0x1, 0x1 & 0x3
    // is non-zero, and the button gets the listener even if it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.saveBtn.setOnClickListener(clickListener);
    }
  }
  /**
   * All bits are set until invalidateAll in the constructor sets 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passwordToolbar, 1);
    sViewsWithIds.put(R.id.oldPassInputLayout, 2);
    sViewsWithIds.put(R.id.oldPassEdt, 3);
    sViewsWithIds.put(R.id.newPassInputLayout, 4);
    sViewsWithIds.put(R.id.newPassEdt, 5);
    sViewsWithIds.put(R.id.confirmPassInputLayout, 6);
    sViewsWithIds.put(R.id.confirmPassEdt, 7);
    sViewsWithIds.put(R.id.saveBtn, 8);
  }
}
