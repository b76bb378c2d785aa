/*
 * Concrete binding for the personal info layout. The constructor maps the view tree into eleven
 * slots, passes the typed views up to ActivityMyPersonalInfoBinding, clears the tags on the two
 * clickable views and the root, and schedules a first rebind. Setting the click listener or
 * invalidating records a bit in mDirtyFlags under the object's lock. executeBindings later takes
 * and clears those bits and attaches the listener to backPressedView and imgBack.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMyPersonalInfoBindingImpl extends ActivityMyPersonalInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 10 are views located by resource id; slots 0 to 2 are the root and the two views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 marks a listener change and 0x2 a full invalidation; the -1 start value is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131296527, 3);
        sViewsWithIds.put(2131296522, 4);
        sViewsWithIds.put(2131296523, 5);
        sViewsWithIds.put(2131296524, 6);
        sViewsWithIds.put(2131296525, 7);
        sViewsWithIds.put(2131296526, 8);
        sViewsWithIds.put(2131297520, 9);
        sViewsWithIds.put(2131297572, 10);
    }

    public ActivityMyPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 through 10, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (count 0). Slot order differs from argument order: for example,
        // checkLine comes from slot 3 while imgBack comes from slot 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
        this.backPressedView.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings assigns the listener, which is null if none was set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment discards a pending 0x1, which is fine because 0x2 alone passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised; any other id returns false and nothing changes.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 4 that setVariable handles, then schedules executeBindings.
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
        // Read and clear in one locked step, so a setter racing with this pass leaves its bit set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either bit triggers reassignment. Both views share one listener, so it must distinguish
        // them itself, for example by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backPressedView.setOnClickListener(clickListener);
            this.imgBack.setOnClickListener(clickListener);
        }
    }
}
