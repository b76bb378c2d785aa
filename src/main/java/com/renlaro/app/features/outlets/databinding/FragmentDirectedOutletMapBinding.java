/*
 * Wraps the directed-outlet map layout. inflate builds the view tree from
 * R.layout.fragment_directed_outlet_map and passes it to bind. bind looks up the map container,
 * the RecyclerView and the location button under the root and stores them, with the root, in final
 * fields. bind either returns a binding with every field filled or throws, so a caller holding an
 * instance never sees a null view field.
 */
package com.renlaro.app.features.outlets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaro.app.R;

public final class FragmentDirectedOutletMapBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView directedOutletMap;
    public final RecyclerView directedOutletRv;
    public final AppCompatImageButton locationBtn;

    private FragmentDirectedOutletMapBinding(ConstraintLayout rootView, FragmentContainerView directedOutletMap, RecyclerView directedOutletRv, AppCompatImageButton locationBtn) {
        this.rootView = rootView;
        this.directedOutletMap = directedOutletMap;
        this.directedOutletRv = directedOutletRv;
        this.locationBtn = locationBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDirectedOutletMapBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    public static FragmentDirectedOutletMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent but told not to attach, so the root still gets parent's
        // layout params and attaching happens only below; with attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_directed_outlet_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDirectedOutletMapBinding bind(View rootView) {
        int id;
        // id always holds the id being looked up, so falling out of this block reports the first
        // view that was missing; for example, a layout lacking only the button gets as far as
        // location_btn and reports that id.
        missingId: {
            id = R.id.directed_outlet_map;
            FragmentContainerView directedOutletMap = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.directed_outlet_map);
            if (directedOutletMap != null) {
                id = R.id.directed_outlet_rv;
                RecyclerView directedOutletRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.directed_outlet_rv);
                if (directedOutletRv != null) {
                    id = R.id.location_btn;
                    AppCompatImageButton locationBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.location_btn);
                    if (locationBtn != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new FragmentDirectedOutletMapBinding((ConstraintLayout) rootView, directedOutletMap, directedOutletRv, locationBtn);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
