/*
 * Binding for the activation layout: a toolbar, first-name and last-name fields each inside a
 * TextInputLayout, and a submit button under a LinearLayout root. There are no variables. The
 * class only finds views by id and passes them to the base class fields, and a binding pass only
 * clears the dirty flag.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public class ActivityActivationFlowBindingImpl extends ActivityActivationFlowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityActivationFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: index 0 is the root, and 1 to 6 hold the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityActivationFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument takes the slot index that the static block gives its id. For example, the
    // MaterialButton comes from slot 6, which is btnSubmit. Changing an index on one side only
    // casts the wrong view.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // The layout has no variables, yet every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set until invalidateAll in the constructor sets 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps a view id to a slot index: mapBindings stores each view found with one of these ids at
    // that index of the bindings array.
    sViewsWithIds.put(R.id.activationToolbar, 1);
    sViewsWithIds.put(R.id.firstNameInputLayout, 2);
    sViewsWithIds.put(R.id.firstNameEdt, 3);
    sViewsWithIds.put(R.id.lastNameInputLayout, 4);
    sViewsWithIds.put(R.id.lastNameEdt, 5);
    sViewsWithIds.put(R.id.btnSubmit, 6);
  }
}
