/*
 * Concrete binding for the gig checklist fragment layout. The public constructor collects the
 * layout's views into an eight-slot array. The private constructor hands slots 1 to 7 to the base
 * fields and keeps slot 0 as the root ConstraintLayout. setGig stores the gig variable, and the
 * dirty-flag methods handle rebind requests even though no view here is written from a variable.
 */
package com.renlaro.app.features.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;
import com.renlaro.app.features.checklist.R;

public class FragmentGigChecklistBindingImpl extends FragmentGigChecklistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example,
     * R.id.checklist_complete_profile goes to slot 4, which the private constructor passes as the
     * first Checklist argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.checklist_steps, 2);
        sViewsWithIds.put(R.id.checklist_divider, 3);
        sViewsWithIds.put(R.id.checklist_complete_profile, 4);
        sViewsWithIds.put(R.id.checklist_payment, 5);
        sViewsWithIds.put(R.id.checklist_profile_picture, 6);
        sViewsWithIds.put(R.id.rv_gig_checklist, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentGigChecklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGigChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlaro.app.features.checklist.Checklist) bindings[4]
            , (android.view.View) bindings[3]
            , (com.renlaro.app.features.checklist.Checklist) bindings[5]
            , (com.renlaro.app.features.checklist.Checklist) bindings[6]
            , (com.renlaro.app.features.checklist.ChecklistSteps) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that stands for a full rebind, and it replaces the all-ones
                // starting value.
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
        // Only the gig id is accepted. Any other variable id returns false and changes nothing.
        if (BR.gig == variableId) {
            setGig((com.renlaro.app.core.data.model.response.Gig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGig(com.renlaro.app.core.data.model.response.Gig Gig) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mGig = Gig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending flags under the lock, and no view is updated afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gig
        flag 1 (0x2L): null
    flag mapping end*/
}
