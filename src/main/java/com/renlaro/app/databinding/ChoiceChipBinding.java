/*
 * Wraps an inflated choice_chip view whose root is a Chip, with no child views looked up and no
 * bound variables. bind accepts any view without checking it, so a root that is not a Chip only
 * fails later, when getRoot casts it.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.renlaro.app.R;

public class ChoiceChipBinding extends ViewDataBinding {

    protected ChoiceChipBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as unknown because this binding declares none.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public Chip getRoot() {
        return (Chip) super.getRoot();
    }

    public static ChoiceChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated against root with attachToRoot false so the parent can supply
        // layout params, then added by hand; passing true with a null root throws on addView.
        View view = inflater.inflate(R.layout.choice_chip, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ChoiceChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChoiceChipBinding bind(View view) {
        return new ChoiceChipBinding(view);
    }
}
