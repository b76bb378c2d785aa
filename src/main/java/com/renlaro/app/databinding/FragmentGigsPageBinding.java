/*
 * Holds the tab strip and view pager of the gigs page, found by bind, which fails when either is
 * absent. There are no variables or listeners, so the binding overrides only return fixed values
 * and executeBindings is empty.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renlaro.app.R;

public class FragmentGigsPageBinding extends ViewDataBinding {
    public final TabLayout gigsTl;
    public final ViewPager2 gigsVp;

    protected FragmentGigsPageBinding(View root, TabLayout gigsTl, ViewPager2 gigsVp) {
        super(null, root, 0);
        this.gigsTl = gigsTl;
        this.gigsVp = gigsVp;
    }

    /**
     * Accepts no variable id, so any setVariable call reports false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * This cast throws ClassCastException unless the layout's root view is a LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    /**
     * Inflates detached and attaches manually when asked, which requires a non-null root in that
     * case.
     */
    public static FragmentGigsPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_gigs_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentGigsPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks gigs_tl before gigs_vp, so when both are absent the exception names the tab layout.
     */
    public static FragmentGigsPageBinding bind(View view) {
        TabLayout gigsTl = view.findViewById(R.id.gigs_tl);
        if (gigsTl == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.gigs_tl));
        }
        ViewPager2 gigsVp = view.findViewById(R.id.gigs_vp);
        if (gigsVp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.gigs_vp));
        }
        // Reached only when both views exist.
        return new FragmentGigsPageBinding(view, gigsTl, gigsVp);
    }
}
