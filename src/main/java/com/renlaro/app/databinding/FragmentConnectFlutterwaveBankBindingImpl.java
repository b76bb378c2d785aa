/*
 * Builds the bank-connection binding for the data-binding framework from root. It runs the
 * parent's bind, reuses the views and nested binding that produced, then tags root with this
 * instance.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentConnectFlutterwaveBankBindingImpl extends FragmentConnectFlutterwaveBankBinding {
    public FragmentConnectFlutterwaveBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentConnectFlutterwaveBankBinding.bind(root));
    }

    private FragmentConnectFlutterwaveBankBindingImpl(FragmentConnectFlutterwaveBankBinding b) {
        super(b.getRoot(), b.bankAccountInputLayout, b.bankExtraMetadata, b.btnSubmit, b.etBankAccount, b.etBankName, b.etCountry, b.telBankName, b.telCountry);
        setRootTag(b.getRoot());
    }
}
