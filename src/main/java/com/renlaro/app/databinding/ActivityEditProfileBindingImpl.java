/*
 * Binding for the edit-profile layout: a profile image with an edit icon and a personaInfo text,
 * name, email and phone fields, and a country code picker with its text. One click-listener
 * variable is shared by the image, the edit icon and the personaInfo text, so one listener gets
 * clicks from all three and can tell them apart by the view passed to onClick.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots: the root at 0 and eight id-mapped views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class field order, not slot order: the first is the
    // CountryCodePicker from slot 6 (ccp), and the last is the MaterialTextView from slot 7
    // (tvCcp).
    super(bindingComponent, root, 0
        , (com.hbb20.CountryCodePicker) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, above the listener's bit 0x1.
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
    // Variable id 4 goes to setClickListener, and any other id is refused with false.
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
        // Marks the listener as changed; notifyPropertyChanged and requestRebind then schedule the
        // pass that applies it.
        mDirtyFlags |= 0x1L;
    }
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
        dirtyFlags = mDirtyFlags;
        // Reading and clearing under the lock keeps a listener set during this pass from being
        // dropped.
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // 0x3 covers both bits. For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 0x2, so
    // all three views get the current listener, even a null one.
    if ((dirtyFlags & 0x3L) != 0) {
        this.editProfile.setOnClickListener(clickListener);
        this.personaInfo.setOnClickListener(clickListener);
        this.profileImage.setOnClickListener(clickListener);
    }
  }
  /**
   * All bits are set until invalidateAll in the constructor sets 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileImage, 1);
    sViewsWithIds.put(R.id.editProfile, 2);
    sViewsWithIds.put(R.id.personaInfo, 3);
    sViewsWithIds.put(R.id.editFName, 4);
    sViewsWithIds.put(R.id.editEmail, 5);
    sViewsWithIds.put(R.id.ccp, 6);
    sViewsWithIds.put(R.id.tvCcp, 7);
    sViewsWithIds.put(R.id.editPhone, 8);
  }
}
