/*
 * Wraps the directed-outlets list layout in the same way. inflate builds
 * R.layout.fragment_directed_outlets_list, and bind fills the MultiStateView and RecyclerView
 * fields or throws, naming the first required view it could not find.
 */
package com.renlaro.app.features.outlets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.renlaro.app.R;

public final class FragmentDirectedOutletsListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MultiStateView directedOutletListMsv;
    public final RecyclerView directedOutletRv;

    private FragmentDirectedOutletsListBinding(ConstraintLayout rootView, MultiStateView directedOutletListMsv, RecyclerView directedOutletRv) {
        this.rootView = rootView;
        this.directedOutletListMsv = directedOutletListMsv;
        this.directedOutletRv = directedOutletRv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDirectedOutletsListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentDirectedOutletsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is never handed to the inflater, so adding to parent happens only through
        // the explicit addView, and that throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_directed_outlets_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDirectedOutletsListBinding bind(View rootView) {
        int id;
        // The lookups run in field order and id is updated before each one, so a layout missing
        // both views reports directed_outlet_list_msv.
        missingId: {
            id = R.id.directed_outlet_list_msv;
            MultiStateView directedOutletListMsv = (MultiStateView) ViewBindings.findChildViewById(rootView, R.id.directed_outlet_list_msv);
            if (directedOutletListMsv != null) {
                id = R.id.directed_outlet_rv;
                RecyclerView directedOutletRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.directed_outlet_rv);
                if (directedOutletRv != null) {
                    // Reached only when both views were found; the cast fails with
                    // ClassCastException if the root is not a ConstraintLayout.
                    return new FragmentDirectedOutletsListBinding((ConstraintLayout) rootView, directedOutletListMsv, directedOutletRv);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
