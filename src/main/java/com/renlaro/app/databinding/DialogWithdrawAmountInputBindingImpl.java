/*
 * Adapts the base binding to the DataBindingComponent constructor form: bind locates the four
 * views on root, this instance takes them over, and setRootTag records it on root. The component
 * argument is unused.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogWithdrawAmountInputBindingImpl extends DialogWithdrawAmountInputBinding {
    public DialogWithdrawAmountInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(DialogWithdrawAmountInputBinding.bind(root));
    }

    private DialogWithdrawAmountInputBindingImpl(DialogWithdrawAmountInputBinding b) {
        super(b.getRoot(), b.amountInputLayout, b.amountInputText, b.negativeBtn, b.positiveBtn);
        setRootTag(b.getRoot());
    }
}
