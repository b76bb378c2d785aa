/*
 * Holds references to the list and the title text of the dialog_payment_selection layout, plus a
 * title string that the caller can set and read back. Both inflate overloads build the view tree
 * and hand it to bind. bind resolves both child views by id and stops with an exception if either
 * is absent, so a binding built this way never holds a null view. No variables or observable
 * fields are wired, so rebind requests lead to no view updates.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public class DialogPaymentSelectionBinding extends ViewDataBinding {
    public final ListView lvWithdrawOptions;
    public final MaterialTextView txtTitle;
    /**
     * Changed only by setTitle and null until the first call.
     */
    protected String mTitle;

    protected DialogPaymentSelectionBinding(View root, ListView lvWithdrawOptions, MaterialTextView txtTitle) {
        super(null, root, 0);
        this.lvWithdrawOptions = lvWithdrawOptions;
        this.txtTitle = txtTitle;
    }

    public void setTitle(String title) {
        // The value is only stored for getTitle. The rebind requested next has no pending work, so
        // it does not write to txtTitle.
        this.mTitle = title;
        requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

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

    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    public static DialogPaymentSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_payment_selection, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static DialogPaymentSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPaymentSelectionBinding bind(View view) {
        // Each lookup searches the view and its descendants. The first missing id stops binding
        // and puts its resource name in the message, so lv_withdraw_options is reported ahead of
        // txt_title when both are absent.
        ListView lvWithdrawOptions = view.findViewById(R.id.lv_withdraw_options);
        if (lvWithdrawOptions == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.lv_withdraw_options));
        }
        MaterialTextView txtTitle = view.findViewById(R.id.txt_title);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_title));
        }
        return new DialogPaymentSelectionBinding(view, lvWithdrawOptions, txtTitle);
    }
}
