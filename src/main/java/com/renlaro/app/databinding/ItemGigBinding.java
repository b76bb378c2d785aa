/*
 * Binds the gig card layout, where start_now_btn is the one required view. It stores five values:
 * survey, isDemographic, reward, noPayout and expiryDate. Each setter stores its value and
 * requests a rebind, but executeBindings is empty, so no view changes from it; the getters only
 * hand the values back. inflate and bind follow the same pattern as the other hand-written item
 * bindings, and bind throws when the button is missing.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;
import com.renlaro.app.core.data.model.response.Gig;

public class ItemGigBinding extends ViewDataBinding {
    public final MaterialButton startNowBtn;
    protected Gig mSurvey;
    /**
     * Primitive booleans, so isDemographic and noPayout read false until set.
     */
    protected boolean mIsDemographic;
    protected String mReward;
    protected boolean mNoPayout;
    protected String mExpiryDate;

    protected ItemGigBinding(View root, MaterialButton startNowBtn) {
        super(null, root, 0);
        this.startNowBtn = startNowBtn;
    }

    public void setSurvey(Gig survey) {
        this.mSurvey = survey;
        requestRebind();
    }

    public Gig getSurvey() {
        return this.mSurvey;
    }

    public void setIsDemographic(boolean isDemographic) {
        this.mIsDemographic = isDemographic;
        requestRebind();
    }

    public boolean getIsDemographic() {
        return this.mIsDemographic;
    }

    public void setReward(String reward) {
        this.mReward = reward;
        requestRebind();
    }

    public String getReward() {
        return this.mReward;
    }

    public void setNoPayout(boolean noPayout) {
        this.mNoPayout = noPayout;
        requestRebind();
    }

    public boolean getNoPayout() {
        return this.mNoPayout;
    }

    public void setExpiryDate(String expiryDate) {
        this.mExpiryDate = expiryDate;
        requestRebind();
    }

    public String getExpiryDate() {
        return this.mExpiryDate;
    }

    /**
     * Rejects every id, so the five values can be set only through their setters.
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
     * The cast requires item_gig's root to be a ConstraintLayout, else ClassCastException.
     */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    public static ItemGigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with the parent for layout params but not attached; addView runs only when
        // attachToRoot is true, and a null root then fails.
        View view = inflater.inflate(R.layout.item_gig, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ItemGigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGigBinding bind(View view) {
        MaterialButton startNowBtn = view.findViewById(R.id.start_now_btn);
        // A missing button aborts binding with an exception naming the start_now_btn resource.
        if (startNowBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.start_now_btn));
        }
        return new ItemGigBinding(view, startNowBtn);
    }
}
