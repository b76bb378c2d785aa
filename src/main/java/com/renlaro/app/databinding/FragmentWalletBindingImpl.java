/*
 * Concrete binding for the wallet layout; it has no variables or expressions, so after the
 * constructor locates the views it keeps only a pending-pass flag. mapBindings fills seven slots,
 * slot 0 being the SwipeRefreshLayout root and slots 1 to 6 coming from the id table, and the
 * parent constructor takes them in its own order.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child view is located by id; slot 0 is the root and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTool, 1);
        sViewsWithIds.put(R.id.walletToolbar, 2);
        sViewsWithIds.put(R.id.textTotalBalance, 3);
        sViewsWithIds.put(R.id.tvTotalBalance, 4);
        sViewsWithIds.put(R.id.walletMsv, 5);
        sViewsWithIds.put(R.id.rvTransaction, 6);
    }

    /**
     * -1 sets every bit so a pass is pending from the start.
     */
    private long mDirtyFlags = -1;

    public FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids from the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes walletSwipe, so the swipe-refresh view and the binding root
        // are the same object.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (MultiStateView) bindings[5], (SwipeRefreshLayout) bindings[0], (MaterialToolbar) bindings[2]);
        this.walletSwipe.setTag(null);
        setRootTag(root);
        // Schedules the single pass, which only clears the flag here.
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
        // Accepts any id and value without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
