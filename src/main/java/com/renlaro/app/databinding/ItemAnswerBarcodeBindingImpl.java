/*
 * Binds a barcode answer item, the only bound view being the position label, whose text and
 * visibility come from the question position. setQuestionPos, called directly or through
 * setVariable with id 34, stores the value, sets value 1 in mDirtyFlags and schedules a rebind,
 * while invalidateAll sets value 2. executeBindings takes and clears the flags under the lock,
 * turns the position into a one-based label and a visibility, and applies them to
 * barcodePositionTv. The flags are the shared state between setters and the pass, so each access
 * to them is synchronized.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public class ItemAnswerBarcodeBindingImpl extends ItemAnswerBarcodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id; the root at slot 0 and the position label at slot 1 are
        // not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcodeQuestionTv, 2);
        sViewsWithIds.put(R.id.answerInputLayout, 3);
        sViewsWithIds.put(R.id.barcodeInput, 4);
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass; value 1 marks a changed position and
     * value 2 a full invalidate.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ItemAnswerBarcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, position label at 1 and the three ids from the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAnswerBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (MaterialTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the tags on the position label and the root after mapping, leaving those tags
        // free.
        this.barcodePositionTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass so the label is set even if no position is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is inside the mask 3 tested by executeBindings, so a full invalidate
            // reapplies the label.
            this.mDirtyFlags = 2;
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
        // Other ids return false so the caller knows this binding lacks that variable; a value
        // that is not an Integer throws ClassCastException at the cast below.
        if (34 != variableId) {
            return false;
        }
        setQuestionPos((Integer) variable);
        return true;
    }

    @Override
    public void setQuestionPos(Integer questionPos) {
        this.mQuestionPos = questionPos;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers that property 34 changed before the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int androidXDatabindingViewDataBindingSafeUnboxQuestionPosPlus1Int;
        String androidXDatabindingViewDataBindingSafeUnboxQuestionPosPlus1IntToString;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing together under the lock lets a setter that runs mid-pass mark
            // new bits for a later pass instead of losing them.
            this.mDirtyFlags = 0;
        }
        Integer questionPos = this.mQuestionPos;
        // Starts as 0, the value of View.VISIBLE, and is used only when the mask check below
        // passes.
        int barcodePositionTvAndroidVisibilityVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox maps a null position to 0, so a null position shows label 1 and stays
            // visible.
            int safeUnboxQuestionPos = ViewDataBinding.safeUnbox(questionPos);
            // The shown label is one-based: position 0 shows 1, position 4 shows 5;
            // Integer.MAX_VALUE wraps to Integer.MIN_VALUE here.
            androidXDatabindingViewDataBindingSafeUnboxQuestionPosPlus1Int = safeUnboxQuestionPos + 1;
            boolean questionPosGreaterThanNegativeOne = safeUnboxQuestionPos > -1;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= questionPosGreaterThanNegativeOne ? 8 : 4;
            }
            androidXDatabindingViewDataBindingSafeUnboxQuestionPosPlus1IntToString = Integer.toString(androidXDatabindingViewDataBindingSafeUnboxQuestionPosPlus1Int);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a position of -1 or less hides the
            // label but keeps its space, for example -1 hides a label that reads 0.
            barcodePositionTvAndroidVisibilityVISIBLEViewINVISIBLE = questionPosGreaterThanNegativeOne ? 0 : 4;
        } else {
            androidXDatabindingViewDataBindingSafeUnboxQuestionPosPlus1IntToString = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Skipped when neither bit is set, so the label's text and visibility stay as they
            // were.
            c_2.C(this.barcodePositionTv, androidXDatabindingViewDataBindingSafeUnboxQuestionPosPlus1IntToString);
            this.barcodePositionTv.setVisibility(barcodePositionTvAndroidVisibilityVISIBLEViewINVISIBLE);
        }
    }
}
