/*
 * Builds the concrete mobile-money form binding. The public constructor runs the parent's static
 * bind on the root. The private one passes that temporary binding's views to the parent
 * constructor and tags the root with this instance.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentConnectFlutterwaveMobileBindingImpl extends FragmentConnectFlutterwaveMobileBinding {
    public FragmentConnectFlutterwaveMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentConnectFlutterwaveMobileBinding.bind(root));
    }

    private FragmentConnectFlutterwaveMobileBindingImpl(FragmentConnectFlutterwaveMobileBinding b) {
        super(b.getRoot(), b.ccp, b.etBeneficiaryName, b.etCurrency, b.etMobileNetwork, b.etPhoneNumber, b.btnSubmit, b.telBeneficiaryName, b.telMobileNetwork, b.telPhoneNumber, b.tvMobileNetwork);
        setRootTag(b.getRoot());
    }
}
