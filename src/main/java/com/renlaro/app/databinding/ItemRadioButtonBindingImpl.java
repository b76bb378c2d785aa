/*
 * Concrete binding for item_radio_button that renders only the question position; the Question
 * variable is stored but feeds no view. setQuestionPos records bit 0x1 under the object lock and
 * asks for a rebind, and invalidateAll sets the full-refresh bit 0x4. executeBindings takes and
 * clears the bits, then recomputes the position label when either bit is present.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ItemRadioButtonBindingImpl extends ItemRadioButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions go to slots 2 to 4; slot 0 is the root container and slot
     * 1 the position label.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_name_label, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.error_tv, 4);
    }

    public ItemRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4, matching the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the two views that were located by tag; the others were found
        // by id.
        this.container.setTag(null);
        this.radioPositionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone matches the 0x5 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Position is checked first, then data; any other id leaves the binding unchanged and
        // returns false.
        if (BR.questionPos == variableId) {
            setQuestionPos((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.renlaro.app.core.data.model.response.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no bit is set and no rebind is requested, which fits executeBindings
     * reading nothing from mData. Bit 0x2 in the flag mapping is therefore never raised.
     */
    public void setData(@Nullable com.renlaro.app.core.data.model.response.Question Data) {
            this.mData = Data;
    }
    @Override
    public void setQuestionPos(@Nullable java.lang.Integer QuestionPos) {
        this.mQuestionPos = QuestionPos;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take the flags, so a change made
            // during a rebind is kept for the next pass.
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
        // Takes a snapshot of the pending bits and resets them in one locked step.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer questionPos = mQuestionPos;
        // Runs for a position change or a full refresh. safeUnbox maps null to 0, so null gives
        // "1" and VISIBLE; 4 gives "5"; any negative value, such as -1, gives "0" and INVISIBLE,
        // which keeps the label's space.
        if ((dirtyFlags & 0x5L) != 0) {


                java.lang.String javaLangStringValueOfQuestionPos1 = null;
                int androidxDatabindingViewDataBindingSafeUnboxQuestionPos = 0;
                boolean javaLangIntegerBoxedQuestionPos1 = false;
                int questionPosIntegerBoxedQuestionPos1 = 0;
                int radioPositionTvAndroidVisibilityVisibleViewINVISIBLE = 0;

                // read safeUnbox(QuestionPos)
                androidxDatabindingViewDataBindingSafeUnboxQuestionPos = androidx.databinding.ViewDataBinding.safeUnbox(questionPos);

                // read QuestionPos + 1
                questionPosIntegerBoxedQuestionPos1 = (androidxDatabindingViewDataBindingSafeUnboxQuestionPos) + (1);

                // read QuestionPos > -1
                javaLangIntegerBoxedQuestionPos1 = (androidxDatabindingViewDataBindingSafeUnboxQuestionPos) > (-1);
            // The 0x8 and 0x10 bits only record the chosen branch in the local copy and are not
            // read afterwards.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangIntegerBoxedQuestionPos1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Integer.toString(QuestionPos + 1)
                javaLangStringValueOfQuestionPos1 = java.lang.Integer.toString(questionPosIntegerBoxedQuestionPos1);


                // read QuestionPos > -1 ? View.VISIBLE : View.INVISIBLE
                radioPositionTvAndroidVisibilityVisibleViewINVISIBLE = ((javaLangIntegerBoxedQuestionPos1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // Text and visibility both come from the same snapshot of mQuestionPos taken at
                // the start of this pass.
                com.bumptech.glide.c_2.C(this.radioPositionTv, javaLangStringValueOfQuestionPos1);
            this.radioPositionTv.setVisibility(radioPositionTvAndroidVisibilityVisibleViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionPos
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): QuestionPos > -1 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): QuestionPos > -1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
