/*
 * Builds the concrete hobbies binding by letting the parent's static bind find the four views,
 * then handing them to the parent constructor and tagging the root with this instance.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHobbiesBindingImpl extends FragmentHobbiesBinding {
    public FragmentHobbiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentHobbiesBinding.bind(root));
    }

    private FragmentHobbiesBindingImpl(FragmentHobbiesBinding b) {
        super(b.getRoot(), b.btnSkip, b.btnNext, b.chipGroup, b.hobbiesLoading);
        setRootTag(b.getRoot());
    }
}
