/*
 * Wraps the photo layout, a FrameLayout holding one image view. inflate() without a parent
 * forwards to the three-argument form, which inflates, optionally attaches, and hands the root to
 * bind().
 */
package com.renlaro.app.features.outlets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaro.app.R;

public final class PhotoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView outletPhotoIv;

    private PhotoBinding(FrameLayout rootView, AppCompatImageView outletPhotoIv) {
        this.rootView = rootView;
        this.outletPhotoIv = outletPhotoIv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo, parent, false);
        // When attachToParent is true the parent must be non-null, since it is used directly here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails at once with a NullPointerException naming outlet_photo_iv's resource when the image
     * view is missing; otherwise the root must be a FrameLayout for the cast.
     */
    public static PhotoBinding bind(View rootView) {
        AppCompatImageView outletPhotoIv = ViewBindings.findChildViewById(rootView, R.id.outlet_photo_iv);
        if (outletPhotoIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.outlet_photo_iv));
        }
        return new PhotoBinding((FrameLayout) rootView, outletPhotoIv);
    }
}
