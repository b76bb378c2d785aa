/*
 * Binds the header layout by looking up its children by id, with no expressions, observers or
 * rebinding. inflate always inflates unattached, adds the root to the parent itself if asked, then
 * calls bind; bind checks the three required children in a fixed order and throws for the first
 * one missing. The root ConstraintLayout is held both privately as rootView and publicly as
 * headerMain.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public final class HeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final View backView;
    @NonNull
    public final ConstraintLayout headerMain;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView tvHeading;

    /**
     * All five arguments are non-null; bind only calls this after every lookup has succeeded.
     */
    private HeaderLayoutBinding(@NonNull ConstraintLayout rootView2, @NonNull View backView2, @NonNull ConstraintLayout headerMain2, @NonNull AppCompatImageView ivBack2, @NonNull MaterialTextView tvHeading2) {
        this.rootView = rootView2;
        this.backView = backView2;
        this.headerMain = headerMain2;
        this.ivBack = ivBack2;
        this.tvHeading = tvHeading2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the caller must add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Inflating with attach false and adding the view separately below yields the inflated
        // root itself rather than the parent; if attachToParent is true, root must be non-null or
        // addView throws NullPointerException.
        View root2 = inflater.inflate(R.layout.header_layout, root, false);
        if (attachToParent) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootView2) {
        int i;
        // Lookups run in the order back_view, iv_back, tv_heading, so if several are missing the
        // error names back_view first.
        View backView2 = ViewBindings.findChildViewById(rootView2, R.id.back_view);
        if (backView2 != null) {
            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView2;
            AppCompatImageView ivBack2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_back);
            if (ivBack2 != null) {
                MaterialTextView tvHeading2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_heading);
                if (tvHeading2 != null) {
                    // The root is passed twice, as rootView and as headerMain, so both refer to
                    // one object.
                    return new HeaderLayoutBinding((ConstraintLayout) rootView2, backView2, constraintLayout2, ivBack2, tvHeading2);
                }
                i = R.id.tv_heading;
            } else {
                i = R.id.iv_back;
            }
        } else {
            i = R.id.back_view;
        }
        // i holds the id of the first missing view, and its resource name is put into the message,
        // so a layout lacking iv_back fails naming iv_back.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
