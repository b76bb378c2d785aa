/*
 * Builds the concrete gigs page binding by reusing the parent's static bind on the root and
 * passing its tab layout and pager to the parent constructor.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentGigsPageBindingImpl extends FragmentGigsPageBinding {
    public FragmentGigsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentGigsPageBinding.bind(root));
    }

    private FragmentGigsPageBindingImpl(FragmentGigsPageBinding b) {
        super(b.getRoot(), b.gigsTl, b.gigsVp);
        setRootTag(b.getRoot());
    }
}
