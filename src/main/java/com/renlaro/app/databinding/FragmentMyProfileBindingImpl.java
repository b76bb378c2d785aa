/*
 * Builds the concrete profile binding by running the parent's static bind on the root, which
 * checks all eleven ids. It then passes those views to the parent constructor and tags the root.
 */
package com.renlaro.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {
    public FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(FragmentMyProfileBinding.bind(root));
    }

    private FragmentMyProfileBindingImpl(FragmentMyProfileBinding b) {
        super(b.getRoot(), b.btnYearReview, b.cardLogout, b.editProfile, b.nameSpace, b.profileImage, b.profileToolbar, b.rvProfile, b.swipe, b.tvContact, b.tvEmail, b.tvFName);
        setRootTag(b.getRoot());
    }
}
