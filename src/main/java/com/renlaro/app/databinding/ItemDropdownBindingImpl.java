/*
 * Binds a dropdown question item and keeps one binding live: whether the info icon shows. The
 * constructor passes five views found by id to the superclass, tags the root, and calls
 * invalidateAll, so the first rebind already sets the icon. setShowInfo is the one setter that
 * marks work and requests a rebind. setData and setQuestionPos only store their values.
 * mDirtyFlags is shared by the setters and executeBindings, and every read or write of it holds
 * the lock on this.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.BR;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public class ItemDropdownBindingImpl extends ItemDropdownBinding {
    /**
     * Bit 1 means showInfo must be pushed to the icon; 0 means nothing is pending.
     */
    private long mDirtyFlags;

    public ItemDropdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.contentEdt), root.findViewById(R.id.questionDropdownInfoIv),
                root.findViewById(R.id.questionTv), root.findViewById(R.id.tet), root.findViewById(R.id.view));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen under one lock, so a setShowInfo that arrives mid-binding
        // sets the bit again and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // safeUnbox turns a null showInfo into false, so an unset value leaves the icon GONE.
        if ((dirtyFlags & 1) != 0) {
            // the info icon shows only where showInfo is set
            this.questionDropdownInfoIv.setVisibility(ViewDataBinding.safeUnbox(this.mShowInfo) ? View.VISIBLE : View.GONE);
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
        // Only questionPos and data are routed here, and every other id returns false, so showInfo
        // can be set only through setShowInfo. A value of the wrong type throws ClassCastException
        // at the cast.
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
    }

    @Override
    public void setShowInfo(Boolean showInfo) {
        this.mShowInfo = showInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }
}
