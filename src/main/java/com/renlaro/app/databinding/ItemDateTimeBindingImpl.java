/*
 * Concrete binding for item_date_time that shows a one-based question number in dateTimePositionTv
 * and hides it when the position is negative. setQuestionPos sets dirty bit 2 and requests a
 * rebind, and invalidateAll sets bit 4. executeBindings takes and clears the flags under the
 * object lock and refreshes the text and visibility when either bit is present, using the mask 6.
 * The stored Question is not read during binding, and executeBindings gives no values to the other
 * twelve views.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.bumptech.glide.c_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.core.data.model.response.Question;

public class ItemDateTimeBindingImpl extends ItemDateTimeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys for mapBindings, each paired with the bindings array slot where the matching view is
     * placed. These cover slots 2 to 13; slots 0 and 1 are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The ConstraintLayout from slot 0. It is kept only so its tag can be cleared, since the
     * superclass has no field for it.
     */
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296414, 2);
        sViewsWithIds.put(2131296589, 3);
        sViewsWithIds.put(2131297389, 4);
        sViewsWithIds.put(2131297414, 5);
        sViewsWithIds.put(2131296701, 6);
        sViewsWithIds.put(2131297559, 7);
        sViewsWithIds.put(2131297326, 8);
        sViewsWithIds.put(2131296591, 9);
        sViewsWithIds.put(2131297472, 10);
        sViewsWithIds.put(2131297474, 11);
        sViewsWithIds.put(2131297473, 12);
        sViewsWithIds.put(2131297564, 13);
    }

    public ItemDateTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: twelve filled through sViewsWithIds plus the two tagged views at 0 and
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemDateTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of sequence; for example, slot 9 becomes consTime and slot
        // 12 becomes timeEdt. These indices must stay in step with sViewsWithIds when views are
        // added or moved.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (MaterialTextView) bindings[1], (TextInputEditText) bindings[6], (Space) bindings[8], (AppCompatTextView) bindings[4], (TextInputLayout) bindings[5], (TextInputEditText) bindings[12], (AppCompatTextView) bindings[10], (TextInputLayout) bindings[11], (View) bindings[7], (View) bindings[13]);
        this.mDirtyFlags = -1;
        // Clears the tags mapBindings used to find the two views not listed in sViewsWithIds.
        this.dateTimePositionTv.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 above with 4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String dateTimePositionTv1;
        int i;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setter on another thread sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer questionPos = this.mQuestionPos;
        if ((dirtyFlags & 6) != 0) {
            // A null position unboxes to 0, so an unset position displays as 1 and stays visible.
            int questionPosJavaLangObjectNull = ViewDataBinding.safeUnbox(questionPos);
            boolean qMjavaLangStringQuestionPosJavaLangStringTrue = questionPosJavaLangObjectNull > -1;
            boolean rootViewDateTimePositionTvVisible = qMjavaLangStringQuestionPosJavaLangStringTrue;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= rootViewDateTimePositionTvVisible ? 16 : 8;
            }
            // Position 4 gives the text "5" and visibility 0. Position -1 gives "0" with
            // visibility 4, View.INVISIBLE, which hides the number but keeps its space in the
            // layout.
            dateTimePositionTv1 = Integer.toString(questionPosJavaLangObjectNull + 1);
            if (!rootViewDateTimePositionTvVisible) {
                i = 4;
            } else {
                i = 0;
            }
        } else {
            dateTimePositionTv1 = null;
            i = 0;
        }
        // Either bit 2 (a new position) or bit 4 (full invalidation) refreshes the text and
        // visibility together.
        if ((dirtyFlags & 6) != 0) {
            c_2.C(this.dateTimePositionTv, dateTimePositionTv1);
            this.dateTimePositionTv.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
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
        // Variable 7 routes to setData and 34 to setQuestionPos. Any other id returns false,
        // meaning the layout declares no such variable.
        if (7 == variableId) {
            setData((Question) variable);
            return true;
        } else if (34 != variableId) {
            return false;
        } else {
            setQuestionPos((Integer) variable);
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
            // Bit 2 marks the position as changed; the lock keeps this OR from interleaving with
            // the reset in executeBindings.
            this.mDirtyFlags |= 2;
        }
        // Notifies property listeners first. requestRebind then schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
