/*
 * Concrete login binding that maps the 21 views of the layout, including the included toolbar
 * binding, into the base fields and keeps a bit mask of what changed. The header-title and
 * click-listener setters store the value, set a bit and request a rebind. executeBindings later
 * takes and clears the mask and applies only the parts whose bits are set. Changes inside the
 * toolbar arrive through onFieldChange, and invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to that nested binding.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.c_2;
import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bits: 0x1 toolbar changed, 0x2 header title, 0x4 click listener, 0x8 full invalidation. The
   * mask starts with every bit set, but invalidateAll in the constructor resets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slots 1 to 4 are the views with bound expressions, slot 5 is the
    // included toolbar, and slots 6 to 20 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the toolbar binding, which onFieldChange
    // routes to onChangeTool.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.hbb20.CountryCodePicker) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
        , (android.widget.RadioGroup) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.renlaro.app.databinding.ToolbarBlackBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // The views that carry bound expressions have their layout tags cleared once they are mapped,
    // along with the root.
    this.btnLogin.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.tool);
    this.tvForgot.setTag(null);
    this.tvHeading.setTag(null);
    this.tvSignUp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x8 bit is needed, because both checks in executeBindings include it, so the
        // heading and every listener are reapplied. The toolbar is then invalidated as well.
        mDirtyFlags = 0x8L;
    }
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
    // Bindings are pending if either this mask or the included toolbar still has work left.
    if (tool.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, so a caller can tell the variable is not part of this layout.
        if (15 == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    public void setHeaderTitle(@Nullable String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // and before requestRebind, so the scheduled pass sees this change.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This setter follows the same order as setHeaderTitle, using bit 0x4 and the id 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the included toolbar tied to the same lifecycle owner as this binding.
    tool.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTool((com.renlaro.app.databinding.ToolbarBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTool(com.renlaro.app.databinding.ToolbarBlackBinding Tool, int fieldId) {
    // Only a whole-object change of the toolbar sets bit 0x1. Any other field id returns false and
    // leaves the mask unchanged.
    if (fieldId == BR._all) {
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
        // Snapshotting and clearing under the lock means a setter that runs after this point sets
        // its bit again. Its change is then applied on a later pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String headerTitle = mHeaderTitle;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0xa combines the title bit 0x2 and the invalidation bit 0x8. After only setHeaderTitle
        // the mask is 0x2, so 0x2 & 0xa = 0x2 and the heading is updated, while 0x2 & 0xc = 0
        // leaves the listeners alone.
        long dirtyFlagsOrNot = dirtyFlags & 0xaL;
        if (dirtyFlagsOrNot != 0) {
            // Binds the header title to the heading view.
            c_2.C(this.tvHeading, headerTitle);
        }
        // 0xc is the listener bit 0x4 plus 0x8, so one listener, possibly null, is set on the
        // login button, the forgot link and the sign-up link together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnLogin.setOnClickListener(clickListener);
            this.tvForgot.setOnClickListener(clickListener);
            this.tvSignUp.setOnClickListener(clickListener);
        }
        // The included toolbar's bindings run after this layout's own bindings, within the same
        // pass.
        executeBindingsOn(tool);
    }
  static {
    // The include table is sized to match the 21 binding slots. The include inside the root (slot
    // 0) is tagged toolbar_black and placed in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, new String[] {"toolbar_black"}, new int[] {5}, new int[] {R.layout.toolbar_black});
    sViewsWithIds = new SparseIntArray();
    // Maps each plain view's id to its slot in the bindings array; no expressions are bound to
    // these views.
    sViewsWithIds.put(R.id.cardTool, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.rbEmail, 8);
    sViewsWithIds.put(R.id.rbMobile, 9);
    sViewsWithIds.put(R.id.emailNumberConst, 10);
    sViewsWithIds.put(R.id.mobileConstraint, 11);
    sViewsWithIds.put(R.id.ccp, 12);
    sViewsWithIds.put(R.id.tetNumber, 13);
    sViewsWithIds.put(R.id.loginPhoneInputText, 14);
    sViewsWithIds.put(R.id.tetEmail, 15);
    sViewsWithIds.put(R.id.etEmail, 16);
    sViewsWithIds.put(R.id.tetPass, 17);
    sViewsWithIds.put(R.id.loginPasswordInputText, 18);
    sViewsWithIds.put(R.id.linerForgot, 19);
    sViewsWithIds.put(R.id.tvDontHave, 20);
  }
}
