/*
 * Concrete binding for the ranking-option item. It maps the root and three id-tagged views into
 * the parent's fields and otherwise does no data work. The dirty flag only records whether a
 * rebind was requested: executeBindings clears it without touching any view, and setVariable
 * stores nothing.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.R;

public class ItemRankingOptionBindingImpl extends ItemRankingOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by id. Slot 0, the root, is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ranking_index_tv, 1);
        sViewsWithIds.put(R.id.ranking_option_cl, 2);
        sViewsWithIds.put(R.id.ranking_option_tv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only bit 0x1, the full-rebind request, is ever set here. The initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRankingOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRankingOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's lookup tag is cleared, because it is the only view found by tag rather
        // than by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the fields are set so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, which hasPendingBindings reports until
                // executeBindings clears it.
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
        boolean variableSet = true;
            // No variables exist for this layout. Any id, known or not, returns true and the value
            // is discarded.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Both paths return false: no observable fields are registered, so nothing triggers a
            // rebind.
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Consuming the flag is the whole pass, because no expression in the layout reads a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
