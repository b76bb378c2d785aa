/*
 * Binding for the new-password step: new and confirm password fields with their layouts, a submit
 * button, and an included toolbar_black layout whose own binding is held as tool. The
 * click-listener variable goes to the submit button. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all passed on to the included binding, and a change reported by
 * tool marks this binding dirty.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renlaro.app.R;

public class ActivityVerifyChangePasswordBindingImpl extends ActivityVerifyChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityVerifyChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root at 0, the included toolbar at 1, and the fields and button at 2
    // to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityVerifyChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included toolbar binding is watched as field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.renlaro.app.databinding.ToolbarBlackBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers tool as a child binding, so its changes come back through onFieldChange as local
    // field 0.
    setContainedBinding(this.tool);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, while 0x1 belongs to the toolbar and 0x2 to the
        // listener.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so the toolbar is rebound along with this layout.
    tool.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here.
    if (tool.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 goes to setClickListener, and any other id returns false.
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
        // The listener's bit is 0x2, because 0x1 is already the toolbar's.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so anything lifecycle-aware bound in the
    // toolbar follows this screen.
    tool.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the tool binding registered by setContainedBinding.
            return onChangeTool((com.renlaro.app.databinding.ToolbarBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTool(com.renlaro.app.databinding.ToolbarBlackBinding Tool, int fieldId) {
    // Field id 0 is BR._all, the whole-object change, and only that change sets bit 0x1.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // 0x6 tests the listener and invalidation bits only. For example, a toolbar change alone gives
    // flags 0x1, 0x1 & 0x6 = 0, and the button is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
        this.btnSubmit.setOnClickListener(clickListener);
    }
    // Runs the included toolbar's pending bindings after this layout's own.
    executeBindingsOn(tool);
  }
  /**
   * All bits are set until invalidateAll in the constructor sets 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  static {
    // The root, slot 0, includes one layout, toolbar_black, whose binding goes to slot 1, which is
    // why no view id maps to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_black"},
        new int[] {1},
        new int[] {R.layout.toolbar_black});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tetNewPass, 2);
    sViewsWithIds.put(R.id.etNewPass, 3);
    sViewsWithIds.put(R.id.tetCPass, 4);
    sViewsWithIds.put(R.id.etCPass, 5);
    sViewsWithIds.put(R.id.btnSubmit, 6);
  }
}
