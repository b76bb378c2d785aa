/*
 * Inflates the PayPal login layout and holds typed references to its root ConstraintLayout,
 * progress bar, toolbar and web view. The one-argument inflate delegates to the three-argument
 * one, which inflates without attaching, optionally adds the root to the parent, and then calls
 * bind. bind resolves the three child views by id in a fixed order and throws a
 * NullPointerException naming the first one it does not find.
 */
package com.renlaro.app.features.paypal.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.renlaro.app.R;

public final class ActivityPaypalLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar paypalProgress;

    public final MaterialToolbar paypalToolbar;

    public final WebView paypalWebview;

    private ActivityPaypalLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar paypalProgress,
            @NonNull MaterialToolbar paypalToolbar,
            @NonNull WebView paypalWebview) {
        this.rootView = rootView;
        this.paypalProgress = paypalProgress;
        this.paypalToolbar = paypalToolbar;
        this.paypalWebview = paypalWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaypalLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ActivityPaypalLoginBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // The parent is used only for layout params here, and attaching is left to the
                // explicit addView below so the view is never added twice.
                View root = inflater.inflate(R.layout.activity_paypal_login, parent, false);
        // attachToParent true is only valid with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ActivityPaypalLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one exit for every failed lookup, so the code after it builds
        // the error from whatever id was last assigned.
        missingId: {
            id = R.id.paypal_progress;
            ProgressBar paypalProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (paypalProgress != null) {
                id = R.id.paypal_toolbar;
                MaterialToolbar paypalToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (paypalToolbar != null) {
                    id = R.id.paypal_webview;
                    WebView paypalWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
                    if (paypalWebview != null) {
                        // The root must be a ConstraintLayout for this cast to succeed.
                        return new ActivityPaypalLoginBinding((ConstraintLayout) rootView,
                                paypalProgress, paypalToolbar, paypalWebview);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Because id is reassigned before each lookup, this is the resource name of the first
        // missing view, for example the toolbar when the progress bar was found but the toolbar
        // was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
