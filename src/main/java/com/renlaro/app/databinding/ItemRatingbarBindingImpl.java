/*
 * Concrete binding for the rating-bar item. The position setter records a dirty bit and requests a
 * rebind, and executeBindings turns the position into a one-based label and a visibility on the
 * position view. The rating bar and its label are only exposed, never written by binding code.
 * invalidateAll, called from the constructor, guarantees one full pass.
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

public class ItemRatingbarBindingImpl extends ItemRatingbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 (the label) and slot 3 (the rating bar) are found by id. Slots 0 and 1, the root and
     * the position view, are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rating_label, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a position change and bit 0x2 a full rebind. The initial -1 is overwritten by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRatingbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total; the slot numbers decide which view each parent field receives in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRatingbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rating bar comes from slot 3, the label from slot 2 and the position view from slot
        // 1, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two views found by tag have their lookup tags cleared once they are held in fields.
        this.ratingPositionTv.setTag(null);
        setRootTag(root);
        // Kept last so the scheduled pass reads fully assigned view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which lies inside the 0x3 mask, so the next pass
                // recomputes and writes everything.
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
        // Id 34 is the only accepted variable. A non-Integer value fails the cast, and null is
        // stored and later shown as position 0.
        if (34 == variableId) {
            setQuestionPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionPos(@Nullable Integer QuestionPos) {
        // Stores the value before marking the bit, so the scheduled rebind reads it.
        this.mQuestionPos = QuestionPos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 34 before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never asks for a rebind.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; a setter that runs mid-pass sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer questionPos = mQuestionPos;
        java.lang.String rankingString = null;
        int androidxDatabindingViewDataBindingSafeUnboxQuestionPos1VisibilityVISINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxQuestionPos;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionPos1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxQuestionPos11 = 0;

        // Example: position 2 gives label "3" and VISIBLE. -1 or any lower value gives INVISIBLE,
        // and -5 gives label "-4". Null is unboxed to 0, giving "1" and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(questionPos)
                androidxDatabindingViewDataBindingSafeUnboxQuestionPos = androidx.databinding.ViewDataBinding.safeUnbox(questionPos);
                // read (ViewDataBinding.safeUnbox(questionPos) + (1))
                androidxDatabindingViewDataBindingSafeUnboxQuestionPos11 = (androidxDatabindingViewDataBindingSafeUnboxQuestionPos) + (1);
                // read (ViewDataBinding.safeUnbox(questionPos)) > (-1)
                androidxDatabindingViewDataBindingSafeUnboxQuestionPos1 = (androidxDatabindingViewDataBindingSafeUnboxQuestionPos) > (-1);
            if((dirtyFlags & 0x3L) != 0) {
                // Only positions of 0 or more count as shown.
                if(androidxDatabindingViewDataBindingSafeUnboxQuestionPos1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(questionPos) + 1)
                rankingString = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxQuestionPos11);
                // read (ViewDataBinding.safeUnbox(questionPos)) > (-1) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxQuestionPos1VisibilityVISINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxQuestionPos1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Writes to the view only on passes where the label and visibility were actually computed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bumptech.glide.c_2.C(this.ratingPositionTv, rankingString);
            // INVISIBLE keeps the view's space reserved, so hiding the position does not move the
            // rating bar or label.
            this.ratingPositionTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxQuestionPos1VisibilityVISINVISIBLE);
        }
    }
}
