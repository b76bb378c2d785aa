/*
 * Supplies the DataBindingComponent-and-root constructor for the bank metadata binding. The base
 * bind finds and null-checks all seventeen views on root, and the private constructor passes them
 * to the superclass in parameter order.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FlutterwaveBankMetadataBindingImpl extends FlutterwaveBankMetadataBinding {
    public FlutterwaveBankMetadataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FlutterwaveBankMetadataBinding.bind(root));
    }

    private FlutterwaveBankMetadataBindingImpl(FlutterwaveBankMetadataBinding b) {
        super(b.getRoot(), b.etBeneficiaryName, b.etDestinationBranchCode, b.etEmail, b.etFirstName, b.etLastName, b.etMobile, b.etRecipientAddress, b.layoutZARMetadata, b.telBeneficiaryName, b.telDestinationBranchCode, b.telEmail, b.telFirstName, b.telLastName, b.telMobile, b.telRecipientAddress, b.tvBeneficiaryName, b.tvDestinationBranchCode);
        // Tags root with this instance rather than with the temporary binding from bind, which is
        // then discarded.
        setRootTag(b.getRoot());
    }
}
