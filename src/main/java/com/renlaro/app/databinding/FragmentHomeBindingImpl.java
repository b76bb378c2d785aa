/*
 * Builds the concrete home binding by running the parent's static bind on the root and passing the
 * button and banner list to the parent constructor.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentHomeBinding.bind(root));
    }

    private FragmentHomeBindingImpl(FragmentHomeBinding b) {
        super(b.getRoot(), b.leaderboardBtn, b.homeBannerRv);
        setRootTag(b.getRoot());
    }
}
