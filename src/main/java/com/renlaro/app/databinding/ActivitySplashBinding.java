/*
 * View binding for a layout whose root is a ConstraintLayout holding a loading container, a
 * description text and an icon image. inflate always inflates without attaching and adds the root
 * itself when asked, then hands it to bind, which finds the three children by id. No variables or
 * rebinds are involved, and the fields are fixed once bind succeeds.
 */
package com.renlaro.app.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySplashBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayoutCompat linearLoading;

    public final AppCompatTextView splashDescriptionTv;

    public final AppCompatImageView splashIconIv;

    private ActivitySplashBinding(ConstraintLayout rootView,
            LinearLayoutCompat linearLoading,
            AppCompatTextView splashDescriptionTv,
            AppCompatImageView splashIconIv) {
        this.rootView = rootView;
        this.linearLoading = linearLoading;
        this.splashDescriptionTv = splashDescriptionTv;
        this.splashIconIv = splashIconIv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters without attaching; addView does the attaching
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(2131492923, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves the id of the first
        // missing view for the error below.
        missingId: {
            id = 2131296941;
            LinearLayoutCompat linearLoading = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linearLoading == null) {
                break missingId;
            }

            id = 2131297332;
            AppCompatTextView splashDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (splashDescriptionTv == null) {
                break missingId;
            }

            id = 2131297333;
            AppCompatImageView splashIconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (splashIconIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, linearLoading,
                    splashDescriptionTv, splashIconIv);
        }
        // Turns the failing id into its resource name, so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
