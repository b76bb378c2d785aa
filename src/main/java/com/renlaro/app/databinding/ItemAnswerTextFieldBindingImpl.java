/*
 * Concrete binding for the text-field item, which drives only the question position label.
 * setQuestionPos stores the value, sets bit 0x1 under the object's lock, notifies listeners, and
 * requests a rebind. executeBindings snapshots and clears the flags and, when the position or full
 * invalidation is dirty, sets the label to the one-based position. It also makes the label VISIBLE
 * for positions above -1 and INVISIBLE otherwise. The answer input and question text views are
 * only mapped and exposed; no expression here writes to them.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ItemAnswerTextFieldBindingImpl extends ItemAnswerTextFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for views that have ids; slots 0 and 1 (root and position label) are located by
        // tag.
        sViewsWithIds.put(R.id.questionTv, 2);
        sViewsWithIds.put(R.id.answerInputLayout, 3);
        sViewsWithIds.put(R.id.answerInputText, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAnswerTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnswerTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to locate the label now that it is held as a field.
        this.questionPositionTv.setTag(null);
        setRootTag(root);
        // Sets full invalidation so the first executeBindings writes the label even if
        // setQuestionPos is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable, full invalidation is bit 0x2, and mask 0x3 covers it together
                // with the position bit 0x1.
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
        if (BR.questionPos == variableId) {
            setQuestionPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionPos(@Nullable Integer QuestionPos) {
        this.mQuestionPos = QuestionPos;
        synchronized(this) {
            // Marks the position dirty; executeBindings checks it through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionPos);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the same lock keeps a concurrent setter's bit from being
        // lost between snapshot and reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer questionPos = mQuestionPos;
        int questionPosIntIntEx = 0;
        int questionPosIntViewVISIBLEQuestionPositionTvVis = 0;
        boolean questionPosIntBoolMin1 = false;
        java.lang.String questionPosIntString = null;

        // Example: questionPos 2 gives the text "3" and VISIBLE; -1 gives "0" and INVISIBLE; null
        // unboxes to 0 and shows "1".
        if ((dirtyFlags & 0x3L) != 0) {



                // read questionPos.intValue()
                questionPosIntIntEx = ViewDataBinding.safeUnbox(questionPos) + 1;
                // read questionPos.intValue() > -1
                questionPosIntBoolMin1 = ViewDataBinding.safeUnbox(questionPos) > -1;
            if((dirtyFlags & 0x3L) != 0) {
                if(questionPosIntBoolMin1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Integer.toString(questionPos.intValue()+1)
                questionPosIntString = java.lang.Integer.toString(questionPosIntIntEx);
                // read questionPos.intValue() > -1 ? View.VISIBLE : View.INVISIBLE
                questionPosIntViewVISIBLEQuestionPositionTvVis = ((questionPosIntBoolMin1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The label is written only when the position or full invalidation is dirty, so a rebind
        // with no changes skips it.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the one-based position string to c_2.C together with the label view.
            c_2.C(this.questionPositionTv, questionPosIntString);
            this.questionPositionTv.setVisibility(questionPosIntViewVISIBLEQuestionPositionTvVis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionPos
        flag 1 (0x2L): full invalidation
        flag 2 (0x4L): questionPos.intValue() > -1 is false
        flag 3 (0x8L): questionPos.intValue() > -1 is true
    flag mapping end*/
}
