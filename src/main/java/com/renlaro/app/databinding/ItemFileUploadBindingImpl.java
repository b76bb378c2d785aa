/*
 * The concrete file upload binding: the constructor looks up three views by id and tags the root.
 * It declares no variables, executeBindings is empty, and setVariable rejects every id, so the
 * views change only through code that writes to the public fields.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renlaro.app.R;

public class ItemFileUploadBindingImpl extends ItemFileUploadBinding {
    public ItemFileUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById results are passed on without null checks; a view missing from the layout
        // leaves its field null.
        super(bindingComponent, root, 0, root.findViewById(R.id.btnSelectFile), root.findViewById(R.id.fileName), root.findViewById(R.id.fileQuestionTv));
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
        return false;
    }
}
