/*
 * Binds a question item's position label from an Integer variable, using a single dirty bit to
 * batch updates. setQuestionPos sets the bit and requests a rebind. executeBindings clears the bit
 * under the lock and, when it was set, updates positionTv from the position.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.renlaro.app.BR;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public class ItemDecisionBindingImpl extends ItemDecisionBinding {
    /**
     * Only bit 1 is used; it marks the position as needing a rebind.
     */
    private long mDirtyFlags;

    public ItemDecisionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.checkbox), root.findViewById(R.id.position_tv));
        setRootTag(root);
        // Sets the bit at construction so the first executeBindings fills the label.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setQuestionPos arriving mid-bind sets the
        // bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // the position label reads questionPos + 1, shown while the position is not -1
            int questionPos = ViewDataBinding.safeUnbox(this.mQuestionPos);
            c_2.C(this.positionTv, Integer.toString(questionPos + 1));
            // INVISIBLE keeps the label's space in the layout.
            this.positionTv.setVisibility(questionPos > -1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.questionPos == variableId) {
            setQuestionPos((Integer) variable);
        } else if (BR.data == variableId) {
            setData((Question) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(Question data) {
        this.mData = data;
    }

    @Override
    public void setQuestionPos(Integer questionPos) {
        this.mQuestionPos = questionPos;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.questionPos);
        requestRebind();
    }
}
