/*
 * Inflates activity_manage_outlets and exposes the toolbar, the search button, the pull-to-refresh
 * container, the multi-state container and the outlet list. The private constructor resolves every
 * child by id under the root when inflate() builds it, so the fields are fixed once the binding
 * exists.
 */
package com.renlaro.app.features.outlets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

/** View binding of activity_manage_outlets: the manage-outlets screen's toolbar, search button and outlet list. */
public final class ActivityManageOutletsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final Button searchOutletBtn;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Multi-state container that can swap the list for another state view.
     */
    public final MultiStateView msv;
    public final RecyclerView outletsRv;

    private ActivityManageOutletsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.searchOutletBtn = rootView.findViewById(R.id.search_outlet_btn);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        this.msv = rootView.findViewById(R.id.msv);
        this.outletsRv = rootView.findViewById(R.id.outlets_rv);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityManageOutletsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the root must be a LinearLayout for the cast below to succeed.
        View root = inflater.inflate(R.layout.activity_manage_outlets, null, false);
        return new ActivityManageOutletsBinding((LinearLayout) root);
    }
}
