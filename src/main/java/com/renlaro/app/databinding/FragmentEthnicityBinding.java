/*
 * Holds the skip and submit buttons, the chip group and the loading spinner of the ethnicity
 * screen, and lets one listener serve both buttons. Both inflate overloads end in bind, which
 * insists on all four views. setClickListener wires the buttons immediately, so executeBindings
 * has nothing to do and setVariable accepts no variable.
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

public class FragmentEthnicityBinding extends ViewDataBinding {
    public final MaterialButton btnSkip;
    public final MaterialButton btnSubmit;
    public final ChipGroup chipGroup;
    public final ProgressBar ethnicityLoading;
    protected View.OnClickListener mClickListener;

    protected FragmentEthnicityBinding(View root, MaterialButton btnSkip, MaterialButton btnSubmit, ChipGroup chipGroup, ProgressBar ethnicityLoading) {
        super(null, root, 0);
        this.btnSkip = btnSkip;
        this.btnSubmit = btnSubmit;
        this.chipGroup = chipGroup;
        this.ethnicityLoading = ethnicityLoading;
    }

    /**
     * Skip and submit share this listener, so it must switch on the clicked view's id; null
     * detaches it from both. The stored copy only serves getClickListener.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        btnSkip.setOnClickListener(clickListener);
        btnSubmit.setOnClickListener(clickListener);
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Returns false for every id; the listener can only be set through setClickListener.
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

    /**
     * Empty because the only variable is applied eagerly in setClickListener, so requestRebind has
     * no effect on the views.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    /**
     * Inflates detached and adds the view only when attachToRoot is true; that case needs a
     * non-null root or addView throws NullPointerException.
     */
    public static FragmentEthnicityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_ethnicity, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentEthnicityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Stops at the first absent id with a NullPointerException naming its resource. A layout
     * missing only ethnicity_loading fails on the fourth lookup after the other three succeed.
     */
    public static FragmentEthnicityBinding bind(View view) {
        MaterialButton btnSkip = view.findViewById(R.id.btn_skip);
        if (btnSkip == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_skip));
        }
        MaterialButton btnSubmit = view.findViewById(R.id.btn_submit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_submit));
        }
        ChipGroup chipGroup = view.findViewById(R.id.chip_group);
        if (chipGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.chip_group));
        }
        ProgressBar ethnicityLoading = view.findViewById(R.id.ethnicity_loading);
        if (ethnicityLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ethnicity_loading));
        }
        return new FragmentEthnicityBinding(view, btnSkip, btnSubmit, chipGroup, ethnicityLoading);
    }
}
