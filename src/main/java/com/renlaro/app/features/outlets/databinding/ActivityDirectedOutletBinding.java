/*
 * Inflates activity_directed_outlet and exposes its toolbar, toggle button and pager as fields.
 * The private constructor looks each child up by id under the root, so inflate() is the only way
 * to get an instance.
 */
package com.renlaro.app.features.outlets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.renlaro.app.R;

/** View binding of activity_directed_outlet: the directed outlets screen's toolbar, list/map toggle and pager. */
public final class ActivityDirectedOutletBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final Button toggleBtn;
    public final ViewPager2 directedOutletVp;

    private ActivityDirectedOutletBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toggleBtn = rootView.findViewById(R.id.toggle_btn);
        this.directedOutletVp = rootView.findViewById(R.id.directed_outlet_vp);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDirectedOutletBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached; the caller adds the root to the screen,
        // for example through setContentView.
        View root = inflater.inflate(R.layout.activity_directed_outlet, null, false);
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityDirectedOutletBinding((LinearLayout) root);
    }
}
