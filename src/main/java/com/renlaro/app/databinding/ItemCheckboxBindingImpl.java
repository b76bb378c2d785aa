/*
 * Concrete binding for item_checkbox that shows a one-based question number in checkboxPositionTv
 * and hides it for negative positions. setQuestionPos sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 4. executeBindings then takes and clears the flags under the object lock
 * and updates the view only when either bit is set. The Question is stored but never read during
 * binding.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.core.data.model.response.Question;

public class ItemCheckboxBindingImpl extends ItemCheckboxBinding {
    /**
     * The layout has no included layouts, so mapBindings fills no include slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys for mapBindings, each paired with the slot in the bindings array where the matching
     * view is placed. These cover slots 2 to 4; slots 0 and 1 are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a changed position and bit 4 a full invalidation; executeBindings acts on either
     * through the mask 5.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296532, 2);
        sViewsWithIds.put(2131296533, 3);
        sViewsWithIds.put(2131296700, 4);
    }

    public ItemCheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates five slots, one for each view the superclass constructor receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (AppCompatTextView) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Clears the tags mapBindings used to find the views not listed in sViewsWithIds.
        this.checkboxPositionTv.setTag((Object) null);
        this.container.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the -1 set above with 4, so the first executeBindings runs the full pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String checkboxPositionTv1;
        int i;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setter on another thread sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer questionPos = this.mQuestionPos;
        if ((dirtyFlags & 5) != 0) {
            // A null position unboxes to 0, so an unset position is shown as 1 and stays visible.
            int questionPosJavaLangObjectNull = ViewDataBinding.safeUnbox(questionPos);
            boolean qMjavaLangStringQuestionPosJavaLangStringTrue = questionPosJavaLangObjectNull > -1;
            boolean rootViewCheckboxPositionTv1Visible = qMjavaLangStringQuestionPosJavaLangStringTrue;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= rootViewCheckboxPositionTv1Visible ? 16 : 8;
            }
            // Position 2 gives the text "3" and visibility 0 (visible). Position -1 gives "0" with
            // visibility 4, View.INVISIBLE, which hides the number but keeps its space.
            checkboxPositionTv1 = Integer.toString(questionPosJavaLangObjectNull + 1);
            if (!rootViewCheckboxPositionTv1Visible) {
                i = 4;
            } else {
                i = 0;
            }
        } else {
            checkboxPositionTv1 = null;
            i = 0;
        }
        // The text and visibility are written together, and only when bit 1 or bit 4 was set.
        if ((5 & dirtyFlags) != 0) {
            c_2.C(this.checkboxPositionTv, checkboxPositionTv1);
            this.checkboxPositionTv.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object reference, int status) {
        // With no observable fields (local field count 0), no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 34 routes to setQuestionPos and 7 to setData. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (34 == variableId) {
            setQuestionPos((Integer) variable);
            return true;
        } else if (7 != variableId) {
            return false;
        } else {
            setData((Question) variable);
            return true;
        }
    }

    @Override
    public void setData(Question Data) {
        // Only stores the question. No dirty bit or rebind follows, because executeBindings never
        // reads it.
        this.mData = Data;
    }

    @Override
    public void setQuestionPos(Integer QuestionPos) {
        this.mQuestionPos = QuestionPos;
        synchronized (this) {
            // Synchronized so this OR cannot interleave with executeBindings clearing the flags.
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners first. requestRebind then schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
