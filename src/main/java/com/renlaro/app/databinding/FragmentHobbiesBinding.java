/*
 * Holds the skip and next buttons, chip group and loading spinner of the hobbies screen, with one
 * click listener shared by the two buttons. bind demands all four views and both inflate overloads
 * go through it. The listener is applied directly in setClickListener, so the data-binding hooks
 * return fixed values and executeBindings is empty.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.renlaro.app.R;

public class FragmentHobbiesBinding extends ViewDataBinding {
    public final MaterialButton btnSkip;
    public final MaterialButton btnNext;
    public final ChipGroup chipGroup;
    public final ProgressBar hobbiesLoading;
    protected View.OnClickListener mClickListener;

    protected FragmentHobbiesBinding(View root, MaterialButton btnSkip, MaterialButton btnNext, ChipGroup chipGroup, ProgressBar hobbiesLoading) {
        // No binding component and no observable fields are registered, so onFieldChange is never
        // needed.
        super(null, root, 0);
        this.btnSkip = btnSkip;
        this.btnNext = btnNext;
        this.chipGroup = chipGroup;
        this.hobbiesLoading = hobbiesLoading;
    }

    /**
     * Keeps the listener for getClickListener before wiring it. The listener must tell skip from
     * next by view id, and null detaches both. requestRebind then triggers only the empty
     * executeBindings.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // the layout binds the click variable to its two buttons
        btnSkip.setOnClickListener(clickListener);
        btnNext.setOnClickListener(clickListener);
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Returns false for every id, so the listener cannot be set through a generic variable setter.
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
     * Throws ClassCastException unless the layout's root view is a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    /**
     * The view is inflated detached so layout parameters come from root, then added only if
     * attachToRoot; a null root with attachToRoot true throws NullPointerException.
     */
    public static FragmentHobbiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_hobbies, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentHobbiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run skip, next, chip group, spinner, and the first missing one throws with its
     * resource name. For example, a layout without btn_next fails on the second lookup.
     */
    public static FragmentHobbiesBinding bind(View view) {
        MaterialButton btnSkip = view.findViewById(R.id.btn_skip);
        if (btnSkip == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_skip));
        }
        MaterialButton btnNext = view.findViewById(R.id.btn_next);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_next));
        }
        ChipGroup chipGroup = view.findViewById(R.id.chip_group);
        if (chipGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.chip_group));
        }
        ProgressBar hobbiesLoading = view.findViewById(R.id.hobbies_loading);
        if (hobbiesLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.hobbies_loading));
        }
        return new FragmentHobbiesBinding(view, btnSkip, btnNext, chipGroup, hobbiesLoading);
    }
}
