/*
 * Concrete binding that finds nine views with mapBindings, passes eight of them to the superclass,
 * and applies one layout variable, the click listener, to btnNext. setClickListener (also reached
 * through setVariable) stores the listener, sets dirty bit 0 and asks for a rebind, while
 * invalidateAll sets bit 1. executeBindings later takes and clears mDirtyFlags in one step and
 * attaches the current listener if either bit is set. Every read and write of mDirtyFlags is
 * synchronized on the instance, so setters and the binding pass can run on different threads.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReportIssueBindingImpl extends ActivityReportIssueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131296901, 2);
        // Indices 0 and 1 are not in this map, so mapBindings finds the root and btnNext by their
        // tags instead.
        sViewsWithIds.put(2131297389, 3);
        sViewsWithIds.put(2131297414, 4);
        sViewsWithIds.put(2131296734, 5);
        sViewsWithIds.put(2131296632, 6);
        sViewsWithIds.put(2131297417, 7);
        sViewsWithIds.put(2131296709, 8);
    }

    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true even before the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityReportIssueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root at 0, btnNext at 1, and the seven id-mapped views at 2 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find btnNext and the root; setRootTag then tags the
        // root with this binding instead.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the listener, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: bit 1 alone already falls inside the
                // 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is clickListener's variable id; any other id returns false, so the caller knows this
        // binding did not take it.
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
            // Example: after a binding pass the flags are 0; this makes them 0x1, and 0x1 & 0x3 is
            // non-zero, so the next pass sets the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists to report
        // a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs during this
            // pass sets fresh bits and is picked up by its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
