/*
 * The concrete binding for a multiple-choice question item: the constructor looks up the values
 * group and question text by id without null checks, then tags the root. setVariable routes
 * questionPos and data to setters that only store the values. There are no dirty flags and
 * executeBindings is empty, so the stored values never reach the views here.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renlaro.app.BR;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Question;

public class ItemMultipleDropdownBindingImpl extends ItemMultipleDropdownBinding {
    public ItemMultipleDropdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.questionValuesGroup), root.findViewById(R.id.questionTv));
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
        // Both ids return true; any other id returns false. null passes through the casts, and a
        // value of the wrong type throws ClassCastException.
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
}
