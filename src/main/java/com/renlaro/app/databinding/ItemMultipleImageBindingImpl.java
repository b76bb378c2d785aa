/*
 * The concrete binding for an image item: the constructor looks up the progress bar and image view
 * by id, without null checks, and tags the root. questionPos is the only variable it accepts, and
 * it is only stored: executeBindings is empty and no rebind is requested.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renlaro.app.BR;
import com.renlaro.app.R;

public class ItemMultipleImageBindingImpl extends ItemMultipleImageBinding {
    public ItemMultipleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.compressingPb), root.findViewById(R.id.imageIv));
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id but questionPos is rejected, so callers must check the false return.
        if (BR.questionPos != variableId) {
            return false;
        }
        setQuestionPos((Integer) variable);
        return true;
    }

    @Override
    public void setQuestionPos(Integer questionPos) {
        this.mQuestionPos = questionPos;
    }
}
