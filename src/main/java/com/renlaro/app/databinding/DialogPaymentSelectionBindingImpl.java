/*
 * Builds the subclass from a DataBindingComponent and a root view: bind locates both views, this
 * instance reuses them, and setRootTag stores it on root. The component argument is not used.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPaymentSelectionBindingImpl extends DialogPaymentSelectionBinding {
    public DialogPaymentSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(DialogPaymentSelectionBinding.bind(root));
    }

    private DialogPaymentSelectionBindingImpl(DialogPaymentSelectionBinding b) {
        super(b.getRoot(), b.lvWithdrawOptions, b.txtTitle);
        setRootTag(b.getRoot());
    }
}
