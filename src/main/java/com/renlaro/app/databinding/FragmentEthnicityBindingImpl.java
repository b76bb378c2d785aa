/*
 * Creates the concrete ethnicity binding by letting the parent's static bind find the four views,
 * passing them to the parent constructor and tagging the root with this instance.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEthnicityBindingImpl extends FragmentEthnicityBinding {
    public FragmentEthnicityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentEthnicityBinding.bind(root));
    }

    private FragmentEthnicityBindingImpl(FragmentEthnicityBinding b) {
        super(b.getRoot(), b.btnSkip, b.btnSubmit, b.chipGroup, b.ethnicityLoading);
        setRootTag(b.getRoot());
    }
}
