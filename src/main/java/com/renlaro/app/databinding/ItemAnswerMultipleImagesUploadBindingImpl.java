/*
 * Concrete binding for the multiple-images item. It maps the inflated tree into an indexed array,
 * stores the two bindable values, and turns them into view state in executeBindings. An imageSize
 * above zero shows the frame at index 2, and any other value makes it GONE. A questionPos of -1 or
 * less makes the position label INVISIBLE; otherwise the label gets the one-based position as a
 * string. Each setter sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings takes and clears those bits, then updates only the views whose inputs changed.
 */
package com.renlaro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ItemAnswerMultipleImagesUploadBindingImpl extends ItemAnswerMultipleImagesUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; slots 0 to 2 (root,
        // position label, frame) have no entry here and are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multipleImagesTitleTv, 3);
        sViewsWithIds.put(R.id.answerInputLayout, 4);
        sViewsWithIds.put(R.id.takePhotoBtn, 5);
        sViewsWithIds.put(R.id.multipleImagesRv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public ItemAnswerMultipleImagesUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAnswerMultipleImagesUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags served only to locate these views during mapping, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.multipleImagesPositionTv.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings applies every expression
        // even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x4 alone; that bit falls in both masks 0x5 and
                // 0x6, so the next pass updates every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageSize == variableId) {
            setImageSize((Integer) variable);
        }
        else if (BR.questionPos == variableId) {
            setQuestionPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageSize(@Nullable Integer ImageSize) {
        this.mImageSize = ImageSize;
        synchronized(this) {
            // Bit 0x1 marks image size dirty; executeBindings tests it together with full
            // invalidation through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.imageSize);
        super.requestRebind();
    }
    @Override
    public void setQuestionPos(@Nullable Integer QuestionPos) {
        this.mQuestionPos = QuestionPos;
        synchronized(this) {
            // Bit 0x2 marks the position dirty and is tested through mask 0x6.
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
        long dirtyFlags = 0;
        // Reading and resetting under the same lock means a setter that runs concurrently either
        // lands in this snapshot or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer imageSize = mImageSize;
        int questionPosIntIntEx = 0;
        int imageSizeIntBoolMin0ViewVISIBLEViewGONE = 0;
        Integer questionPos = mQuestionPos;
        java.lang.String questionPosIntString = null;
        boolean imageSizeIntBoolMin0 = false;
        boolean questionPosIntBoolMin1 = false;
        int questionPosIntBoolMin1ViewVISIBLEMultipleImagesPositionTv = 0;

        // Example: a null imageSize unboxes to 0, 0 > 0 is false, and the frame becomes GONE; an
        // imageSize of 3 makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read imageSize.intValue()
                imageSizeIntBoolMin0 = ViewDataBinding.safeUnbox(imageSize) > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(imageSizeIntBoolMin0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read imageSize.intValue() > 0 ? View.VISIBLE : View.GONE
                imageSizeIntBoolMin0ViewVISIBLEViewGONE = ((imageSizeIntBoolMin0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: questionPos 0 gives the text "1" and VISIBLE; questionPos -1 gives "0" but
        // INVISIBLE, so the label keeps its space; null unboxes to 0 and shows "1".
        if ((dirtyFlags & 0x6L) != 0) {



                // read questionPos.intValue()
                questionPosIntIntEx = ViewDataBinding.safeUnbox(questionPos) + 1;
                // read questionPos.intValue() > -1
                questionPosIntBoolMin1 = ViewDataBinding.safeUnbox(questionPos) > -1;
            if((dirtyFlags & 0x6L) != 0) {
                if(questionPosIntBoolMin1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read Integer.toString(questionPos.intValue()+1)
                questionPosIntString = java.lang.Integer.toString(questionPosIntIntEx);
                // read questionPos.intValue() > -1 ? View.VISIBLE : View.INVISIBLE
                questionPosIntBoolMin1ViewVISIBLEMultipleImagesPositionTv = ((questionPosIntBoolMin1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Each view is written only when its own inputs or a full invalidation are dirty, so
        // changing one variable leaves the other view untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(imageSizeIntBoolMin0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the one-based position string computed above to c_2.C together with the label
            // view.
            c_2.C(this.multipleImagesPositionTv, questionPosIntString);
            this.multipleImagesPositionTv.setVisibility(questionPosIntBoolMin1ViewVISIBLEMultipleImagesPositionTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageSize
        flag 1 (0x2L): questionPos
        flag 2 (0x4L): full invalidation
        flag 3 (0x8L): questionPos.intValue() > -1 is false
        flag 4 (0x10L): questionPos.intValue() > -1 is true
        flag 5 (0x20L): imageSize.intValue() > 0 is false
        flag 6 (0x40L): imageSize.intValue() > 0 is true
    flag mapping end*/
}
