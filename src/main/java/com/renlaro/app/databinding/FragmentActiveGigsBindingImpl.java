/*
 * Creates the active-gigs binding from a DataBindingComponent and a root: bind resolves the three
 * views, this instance reuses them, and setRootTag marks root with it. The component is ignored.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentActiveGigsBindingImpl extends FragmentActiveGigsBinding {
    public FragmentActiveGigsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentActiveGigsBinding.bind(root));
    }

    private FragmentActiveGigsBindingImpl(FragmentActiveGigsBinding b) {
        super(b.getRoot(), b.homeTaskSwipeRefreshLayout, b.homeTasksMsv, b.surveyRv);
        setRootTag(b.getRoot());
    }
}
