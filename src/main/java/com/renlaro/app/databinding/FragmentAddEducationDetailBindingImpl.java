/*
 * Lets the data-binding framework build the add-education-detail binding. It runs the parent's
 * static bind on the root view, passes the views found to the parent constructor, and tags the
 * root with itself.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAddEducationDetailBindingImpl extends FragmentAddEducationDetailBinding {
    public FragmentAddEducationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The component argument plays no part; every view comes from the tree under root.
        this(FragmentAddEducationDetailBinding.bind(root));
    }

    private FragmentAddEducationDetailBindingImpl(FragmentAddEducationDetailBinding b) {
        super(b.getRoot(), b.radioHeight, b.radioCm, b.radioFt, b.tetHeightCm, b.etHeightCm, b.tetHeightFeet, b.etHeightFeet, b.etHeightInch, b.radioWeight, b.radioKg, b.tetWeight, b.etWeight, b.etEducation, b.graduationYearInputLayout, b.graduationYearInputText, b.etField, b.etPolitics, b.etDrinking, b.etSmoking, b.etExcise, b.btnSubmit, b.btnSkip, b.progress, b.layoutHeightFeet, b.radioLbs);
        setRootTag(b.getRoot());
    }
}
