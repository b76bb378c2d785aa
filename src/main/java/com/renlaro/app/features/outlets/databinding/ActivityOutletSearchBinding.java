/*
 * Binds activity_outlet_search to typed fields for its multi-state container, outlet list and
 * toolbar. Both inflate() overloads inflate the layout and pass the root to bind(), which looks
 * each child up in turn and either builds the binding or throws, naming the first view id it could
 * not find.
 */
package com.renlaro.app.features.outlets.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

public final class ActivityOutletSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MultiStateView outletsMsv;

    public final RecyclerView outletsRv;

    public final MaterialToolbar toolbar;

    private ActivityOutletSearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull MultiStateView outletsMsv,
            @NonNull RecyclerView outletsRv,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.outletsMsv = outletsMsv;
        this.outletsRv = outletsRv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOutletSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOutletSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params for it, but attach is false here;
        // attaching, when asked, is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_outlet_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOutletSearchBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it names the view that was
        // missing.
        int id;
        // Leaving this labelled block with break skips the constructor and goes to the exception
        // below; reaching the return means all three views were found.
        missingId: {
            id = R.id.outlets_msv;
            MultiStateView outletsMsv = (MultiStateView) ViewBindings.findChildViewById(rootView, id);
            if (outletsMsv == null) {
                break missingId;
            }
            id = R.id.outlets_rv;
            RecyclerView outletsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (outletsRv == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityOutletSearchBinding((LinearLayout) rootView, outletsMsv, outletsRv, toolbar);
        }
        // For example, a layout lacking outlets_rv breaks out after the second lookup, so the
        // message names outlets_rv's resource name and the toolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
