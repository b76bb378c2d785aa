/*
 * Builds the personal-details binding from an existing root. It calls the parent's bind, reuses
 * the view references that temporary binding found, and tags the root with this instance so the
 * binding can be retrieved from the view.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAddPersonalDetailBindingImpl extends FragmentAddPersonalDetailBinding {
    public FragmentAddPersonalDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentAddPersonalDetailBinding.bind(root));
    }

    private FragmentAddPersonalDetailBindingImpl(FragmentAddPersonalDetailBinding b) {
        super(b.getRoot(), b.profileImage, b.editProfile, b.profileFirstNameInputLayout, b.profileFirstNameInput, b.profileLastNameInputLayout, b.profileLastNameInput, b.etDate, b.radioF, b.radioM, b.etReligion, b.etMarital, b.radioYes, b.radioNo, b.etOccupational, b.etWork, b.editJobDetail, b.etMonthly, b.etDisplayCurrency, b.btnSubmit, b.btnSkip);
        setRootTag(b.getRoot());
    }
}
