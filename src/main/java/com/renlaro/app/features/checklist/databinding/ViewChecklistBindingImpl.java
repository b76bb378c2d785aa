/*
 * Concrete binding for the checklist view that turns expanded and completed into view state. Each
 * setter stores a value, sets a dirty bit and requests a rebind. executeBindings then reads the
 * bits and applies expanded to the action and description visibility, the root's bottom padding
 * and the arrow rotation. It applies completed to the arrow visibility. invalidateAll sets a bit
 * that both masks include, so the first pass applies everything.
 */
package com.renlaro.app.features.checklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ViewChecklistBindingImpl extends ViewChecklistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the checkbox and name are found by id, in slots 4 and 5. Slots 1 to 3 hold the arrow,
     * description and action, which are written by bindings, and the constructor clears their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checklist_checkbox, 4);
        sViewsWithIds.put(R.id.checklist_name, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewChecklistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at slot 0 plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.checklistAction.setTag(null);
        this.checklistArrow.setTag(null);
        this.checklistDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both 0x5 and 0x6 below include it.
                mDirtyFlags = 0x4L;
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
        // Expanded is tested first, then completed. Any other id returns false.
        if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.completed == variableId) {
            setCompleted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Set under the lock that executeBindings uses to swap the flags out, so a bit set
            // during a rebind survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setCompleted(Boolean Completed) {
        this.mCompleted = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.completed);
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        java.lang.Boolean completed = mCompleted;
        int completedViewGONEViewVISIBLE = 0;
        float expandedPaddingBottom = 0;
        boolean expandedBoolean = false;
        boolean completedBoolean = false;
        int expandedViewVISIBLEViewGONE = 0;
        int expandedInt180Int0 = 0;

        // 0x5 means expanded changed or a full rebind was asked for. After setCompleted alone the
        // flags are 0x2, so this block and the later padding, rotation and visibility writes for
        // expanded are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read expanded
                expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            // These extra bits go into the local copy only, after mDirtyFlags was cleared, so they
            // never reach the stored flags.
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }if((dirtyFlags & 0x5L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }if((dirtyFlags & 0x5L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Expanded chooses the dimension resource. getDimension returns a size in pixels
                // as a float, which is rounded below.
                expandedPaddingBottom = this.mboundView0.getResources().getDimension(expandedBoolean ? 0x7f0600c6 : 0x7f060074);
                // read expanded ? 180 : 0
                expandedInt180Int0 = ((expandedBoolean) ? (180) : (0));
                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = ((expandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null completed unboxes to false, which keeps the arrow visible.
        if ((dirtyFlags & 0x6L) != 0) {



                // read completed
                completedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(completed);
            if((dirtyFlags & 0x6L) != 0) {
                if(completedBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read completed ? View.GONE : View.VISIBLE
                completedViewGONEViewVISIBLE = ((completedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checklistAction.setVisibility(expandedViewVISIBLEViewGONE);
            this.checklistDescription.setVisibility(expandedViewVISIBLEViewGONE);
            // Rounded bottom padding in pixels; a non-zero size keeps at least one pixel.
            int paddingBottom = (int) (0.5f + expandedPaddingBottom);
            // For example, 7.4 gives (int) 7.9, which is 7. 0.3 gives 0 and is raised to 1. -0.3
            // gives (int) 0.2, which is 0, and becomes -1. Only an exact 0 stays 0.
            if (paddingBottom == 0 && expandedPaddingBottom != 0) {
                paddingBottom = expandedPaddingBottom > 0 ? 1 : -1;
            }
            // Left, top and right padding are read back from the view, so only the bottom padding
            // changes.
            this.mboundView0.setPadding(this.mboundView0.getPaddingLeft(), this.mboundView0.getPaddingTop(),
                    this.mboundView0.getPaddingRight(), paddingBottom);
            // Rotation is applied only when getBuildSdkInt reports 11 or above: 180 degrees when
            // expanded and 0 otherwise.
            if (getBuildSdkInt() >= 11) {
                this.checklistArrow.setRotation((float) expandedInt180Int0);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Completed hides the arrow, and not completed, including null, shows it.
            this.checklistArrow.setVisibility(completedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): completed
        flag 2 (0x4L): null
    flag mapping end*/
}
