/*
 * Binds the swipe-refresh container, toolbar and web view of the activity_shareable_lifetime
 * layout to typed fields. inflate creates the view tree and hands it to bind. bind looks up the
 * three views in that order and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.renlaro.app.features.shareablelifetime.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.renlaro.app.R;

public final class ActivityShareableLifetimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshLayout lifetimeSwipeRefresh;
    @NonNull
    public final MaterialToolbar lifetimeToolbar;
    @NonNull
    public final WebView lifetimeWebview;

    private ActivityShareableLifetimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout lifetimeSwipeRefresh,
            @NonNull MaterialToolbar lifetimeToolbar, @NonNull WebView lifetimeWebview) {
        this.rootView = rootView;
        this.lifetimeSwipeRefresh = lifetimeSwipeRefresh;
        this.lifetimeToolbar = lifetimeToolbar;
        this.lifetimeWebview = lifetimeWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareableLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareableLifetimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly. When attachToParent is true, the root is
        // added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shareable_lifetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareableLifetimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break leaves this block with id set to the lookup that failed and falls through to
        // the error below; only a complete set of views reaches the return.
        missingId: {
            id = R.id.lifetime_swipe_refresh;
            SwipeRefreshLayout lifetimeSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (lifetimeSwipeRefresh == null) {
                break missingId;
            }
            id = R.id.lifetime_toolbar;
            MaterialToolbar lifetimeToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (lifetimeToolbar == null) {
                break missingId;
            }
            id = R.id.lifetime_webview;
            WebView lifetimeWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (lifetimeWebview == null) {
                break missingId;
            }
            // The root itself is cast here, so the layout's top view must be a ConstraintLayout or
            // this throws ClassCastException.
            return new ActivityShareableLifetimeBinding((ConstraintLayout) rootView,
                    lifetimeSwipeRefresh, lifetimeToolbar, lifetimeWebview);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
