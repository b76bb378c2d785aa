/*
 * Creates the concrete payment-account binding by running the parent's static bind on the root,
 * which throws if a required view is absent. It then copies the ten view references into a fresh
 * parent instance and tags the root with it.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentConnectPaymentAccountBindingImpl extends FragmentConnectPaymentAccountBinding {
    public FragmentConnectPaymentAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentConnectPaymentAccountBinding.bind(root));
    }

    private FragmentConnectPaymentAccountBindingImpl(FragmentConnectPaymentAccountBinding b) {
        super(b.getRoot(), b.bankTileTextIcon, b.bankAccountIsActivated, b.mobileMoneyTileTextIcon, b.mobileAccountIsActivated, b.payPalTileTextIcon, b.payPalAccountIsActivated, b.paypalBtn, b.selectBank, b.selectMobileMoney, b.viewLoading);
        setRootTag(b.getRoot());
    }
}
