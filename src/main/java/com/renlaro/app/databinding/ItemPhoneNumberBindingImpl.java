/*
 * Shows a one-based question number in phonePositionTv. A position p of zero or more becomes the
 * text p + 1 with the view VISIBLE, and a negative one leaves it INVISIBLE but still occupying
 * space. setQuestionPos marks a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings takes and clears the bits at once, and writes the view only when the position
 * bit or the invalidate-all bit is set. The constructor takes seven views from the layout, passes
 * six to the parent and invalidates everything, so the first pass fills the number.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public class ItemPhoneNumberBindingImpl extends ItemPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots; slot 0 is the root ConstraintLayout and slot 1 is
     * phonePositionTv, and neither is listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_name_label, 2);
        sViewsWithIds.put(R.id.phone_country_code, 3);
        sViewsWithIds.put(R.id.ccp, 4);
        sViewsWithIds.put(R.id.phone_input_layout, 5);
        sViewsWithIds.put(R.id.phone_input_text, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array; the highest slot used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: 4 is ccp, 3 its ConstraintLayout container, 5 the input layout, 6 the
        // edit text, 1 the position view and 2 the label; the order must match the parent
        // constructor.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the position view, the two slots filled without the id
        // table.
        this.phonePositionTv.setTag(null);
        setRootTag(root);
        // Starts the first pass; with no position set yet, null unboxes to 0 and the view shows 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so 0x4 is the only bit left; it lies inside the 0x5
                // mask executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers setting by id learn
        // nothing was applied; a mistyped value throws at the cast.
        if (BR.questionPos == variableId) {
            setQuestionPos((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Question Data) {
        this.mData = Data;
    }
    @Override
    public void setQuestionPos(@Nullable Integer QuestionPos) {
        this.mQuestionPos = QuestionPos;
        // Uses the same monitor as executeBindings, so the bit is either included in a running
        // pass's snapshot or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionPos);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change ever arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs mid-pass
            // sets new bits and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer questionPos = mQuestionPos;
        int dataQuestionPosUnboxed = 0;
        int dataQuestionPosAddOne = 0;
        boolean dataQuestionPosNotNegative = false;
        java.lang.String dataQuestionPosString = null;
        int dataQuestionPosViewVISIBLEViewINVISIBLE = 0;

        // 0x5 combines 0x1 (position changed) and 0x4 (invalidate all). Example: position 4 gives
        // text "5" and VISIBLE; null counts as 0 and gives "1"; -1 gives "0" and INVISIBLE;
        // Integer.MAX_VALUE plus one wraps negative but stays VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read questionPos, null counts as 0
                    dataQuestionPosUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(questionPos);
                    // read questionPos + 1
                    dataQuestionPosAddOne = dataQuestionPosUnboxed + 1;
                    // read questionPos > -1
                    dataQuestionPosNotNegative = dataQuestionPosUnboxed > -1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataQuestionPosNotNegative) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read Integer.toString(questionPos + 1)
                    dataQuestionPosString = java.lang.Integer.toString(dataQuestionPosAddOne);
                    // read questionPos > -1 ? View.VISIBLE : View.INVISIBLE
                    dataQuestionPosViewVISIBLEViewINVISIBLE = ((dataQuestionPosNotNegative) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs under the same mask as the computation, so it writes computed values rather
            // than the locals' defaults.
            com.bumptech.glide.c_2.C(this.phonePositionTv, dataQuestionPosString);
            this.phonePositionTv.setVisibility(dataQuestionPosViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionPos
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): questionPos > -1 is false
        flag 4 (0x10L): questionPos > -1 is true
      flag mapping end*/
}
