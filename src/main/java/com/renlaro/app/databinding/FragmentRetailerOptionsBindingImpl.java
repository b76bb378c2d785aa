/*
 * Concrete binding for the retailer options layout, which has no variables or expressions, so its
 * only work is locating views once. mapBindings fills six slots from the root, the parent
 * constructor receives the five named views, and the root FrameLayout is kept privately. The dirty
 * flags only track whether the single initial pass has run.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;

public class FragmentRetailerOptionsBindingImpl extends FragmentRetailerOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are found by id; slot 0 is the root and is left out of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retailerOptionsQuestionTv, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.shopkeeperBtn, 3);
        sViewsWithIds.put(R.id.storeOwnerBtn, 4);
        sViewsWithIds.put(R.id.noBtn, 5);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    public FragmentRetailerOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids listed in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRetailerOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments follows the parent constructor, not slot order: slot 5 is
        // the first button and slot 4 the last.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (TextView) bindings[1], (MaterialButton) bindings[3], (Space) bindings[2], (MaterialButton) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flags because there are no expressions to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; the call reports true for any id and any value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; after it hasPendingBindings returns false
            // until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
