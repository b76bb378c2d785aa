/*
 * Lets the data-binding framework create the bank binding. The parent's bind finds the views on
 * root, and this instance then tags root with itself.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBankBindingImpl extends FragmentBankBinding {
    public FragmentBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentBankBinding.bind(root));
    }

    private FragmentBankBindingImpl(FragmentBankBinding b) {
        super(b.getRoot(), b.btnSkip, b.connectPaymentFragment);
        setRootTag(b.getRoot());
    }
}
