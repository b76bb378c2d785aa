/*
 * Concrete binding for item_question_price that turns a currency code and a question position into
 * view state. Each setter stores its value, sets its bit in mDirtyFlags under the object lock and
 * requests a rebind; executeBindings later takes and clears all pending bits at once and updates
 * only the views whose inputs changed. Bit 0x1 stands for the currency code, 0x2 for the position
 * and 0x4 for a full refresh set by invalidateAll, so the masks 0x5 and 0x6 each select one group
 * of views.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ItemQuestionPriceBindingImpl extends ItemQuestionPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to slots 4 to 6 of the bindings array;
     * slots 0 to 3 hold the root and the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_price_tv, 4);
        sViewsWithIds.put(R.id.price_text_input, 5);
        sViewsWithIds.put(R.id.price_edt, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 7 is the size of the bindings array, one more than the highest slot index 6 used below.
     */
    public ItemQuestionPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuestionPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the lookup tags on the views that mapBindings found by tag; views found by id
        // carry no such tag.
        this.currencyTextInput.setTag(null);
        this.currencyTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pricePositionTv.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Makes the first executeBindings fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x4 alone falls inside both the
                // 0x5 and 0x6 masks, so every view group is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its BR id; unknown ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.currencyCode == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (BR.questionPos == variableId) {
            setQuestionPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so an update made during a rebind is not lost and lands in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currencyCode);
        super.requestRebind();
    }
    public void setQuestionPos(@Nullable java.lang.Integer QuestionPos) {
        this.mQuestionPos = QuestionPos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and zeroes the shared flags in one locked step; the local copy decides what this
        // pass refreshes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so each branch below works from the same
        // snapshot.
        java.lang.String currencyCode = mCurrencyCode;
        java.lang.Integer questionPos = mQuestionPos;
        int androidxDatabindingViewDataBindingSafeUnboxQuestionPos = 0;
        int currencyTextInputAndroidVisibilityVisibleViewGONE = 0;
        boolean currencyCodeIsEmpty = false;
        java.lang.String javaLangStringValueOfQuestionPos1 = null;
        int questionPosIntegerBoxedQuestionPos1 = 0;
        boolean questionPosVisible = false;
        int pricePositionTvAndroidVisibilityVisibleViewINVISIBLE = 0;

        // Currency group, run when the code changed or on a full refresh. TextUtils.isEmpty treats
        // null and "" alike, so either gives View.GONE, while a code such as "USD" gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read CurrencyCode.isEmpty()
                currencyCodeIsEmpty = android.text.TextUtils.isEmpty(currencyCode);
            // The 0x20 and 0x40 bits only record the chosen branch in the local copy; nothing
            // later in this method tests them.
            if((dirtyFlags & 0x5L) != 0) {
                if(currencyCodeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read CurrencyCode.isEmpty() ? View.GONE : View.VISIBLE
                currencyTextInputAndroidVisibilityVisibleViewGONE = ((currencyCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Position group. safeUnbox turns null into 0. For a position of 2 the string is "3" and
        // the label is VISIBLE; for -1 the string is "0" and the label is INVISIBLE, which keeps
        // its layout space, unlike GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(QuestionPos)
                androidxDatabindingViewDataBindingSafeUnboxQuestionPos = androidx.databinding.ViewDataBinding.safeUnbox(questionPos);

                // read QuestionPos + 1
                questionPosIntegerBoxedQuestionPos1 = (androidxDatabindingViewDataBindingSafeUnboxQuestionPos) + (1);

                // read QuestionPos > -1
                questionPosVisible = androidxDatabindingViewDataBindingSafeUnboxQuestionPos > -1;
            // As above, the 0x8 and 0x10 bits only mark the branch taken in the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(questionPosVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Integer.toString(QuestionPos + 1)
                javaLangStringValueOfQuestionPos1 = java.lang.Integer.toString(questionPosIntegerBoxedQuestionPos1);


                // read QuestionPos > -1 ? View.VISIBLE : View.INVISIBLE
                pricePositionTvAndroidVisibilityVisibleViewINVISIBLE = ((questionPosVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Views are changed only after every value is computed, and only for groups whose bits
        // were set, so a change to the position alone leaves the currency views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.currencyTextInput.setVisibility(currencyTextInputAndroidVisibilityVisibleViewGONE);
            // currencyTv is passed the raw code, null included, not a checked value.
            com.bumptech.glide.c_2.C(this.currencyTv, currencyCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The position string is never null here, because Integer.toString always returns a
            // string.
            com.bumptech.glide.c_2.C(this.pricePositionTv, javaLangStringValueOfQuestionPos1);
            this.pricePositionTv.setVisibility(pricePositionTvAndroidVisibilityVisibleViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyCode
        flag 1 (0x2L): questionPos
        flag 2 (0x4L): null
        flag 3 (0x8L): QuestionPos > -1 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): QuestionPos > -1 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): CurrencyCode.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): CurrencyCode.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
