/*
 * Holds the leaderboard button and banner list of the home screen, found by bind, which throws
 * when either id is absent. The binding has no variables or listener, so its data-binding
 * overrides return fixed values and executeBindings does nothing.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;

public class FragmentHomeBinding extends ViewDataBinding {
    public final MaterialButton leaderboardBtn;
    public final RecyclerView homeBannerRv;

    protected FragmentHomeBinding(View root, MaterialButton leaderboardBtn, RecyclerView homeBannerRv) {
        super(null, root, 0);
        this.leaderboardBtn = leaderboardBtn;
        this.homeBannerRv = homeBannerRv;
    }

    /**
     * Returns false for every id because the binding declares no variables.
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
     * Throws ClassCastException unless fragment_home's root view is a LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    /**
     * Inflates detached, then adds to root only when attachToRoot is true, which then needs a
     * non-null root.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_home, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes a null parent and false, so the root view is returned unattached and without
     * container layout parameters.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks leaderboard_btn first, so a layout missing both views reports the button's resource
     * name.
     */
    public static FragmentHomeBinding bind(View view) {
        MaterialButton leaderboardBtn = view.findViewById(R.id.leaderboard_btn);
        if (leaderboardBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.leaderboard_btn));
        }
        RecyclerView homeBannerRv = view.findViewById(R.id.home_banner_rv);
        if (homeBannerRv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.home_banner_rv));
        }
        return new FragmentHomeBinding(view, leaderboardBtn, homeBannerRv);
    }
}
