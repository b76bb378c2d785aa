/*
 * Wraps the bank step's layout: a skip button and a container view for a nested fragment, found by
 * id in bind or through the inflate helpers. Two values sit beside the views, a click listener and
 * a skip-allowed flag. Each setter stores its value and requests a rebind, while executeBindings
 * is empty.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;

public class FragmentBankBinding extends ViewDataBinding {
    public final MaterialButton btnSkip;
    public final FragmentContainerView connectPaymentFragment;
    protected View.OnClickListener mClickListener;
    /**
     * Starts false; only setIsSkipAllowed changes it.
     */
    protected boolean mIsSkipAllowed;

    protected FragmentBankBinding(View root, MaterialButton btnSkip, FragmentContainerView connectPaymentFragment) {
        super(null, root, 0);
        this.btnSkip = btnSkip;
        this.connectPaymentFragment = connectPaymentFragment;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Only the skip button is wired; the container view gets no listener.
        btnSkip.setOnClickListener(clickListener);
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public void setIsSkipAllowed(boolean isSkipAllowed) {
        // Stored first so the rebind requested next sees the new value.
        this.mIsSkipAllowed = isSkipAllowed;
        requestRebind();
    }

    public boolean getIsSkipAllowed() {
        return this.mIsSkipAllowed;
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

    /**
     * Requires the layout's root element to be a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) super.getRoot();
    }

    public static FragmentBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated detached, then attached by hand when asked, so bind receives the layout root
        // itself. A true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_bank, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBankBinding bind(View view) {
        // A missing id throws NullPointerException naming it; the skip button is checked first.
        MaterialButton btnSkip = view.findViewById(R.id.btn_skip);
        if (btnSkip == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_skip));
        }
        FragmentContainerView connectPaymentFragment = view.findViewById(R.id.connect_payment_fragment);
        if (connectPaymentFragment == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.connect_payment_fragment));
        }
        return new FragmentBankBinding(view, btnSkip, connectPaymentFragment);
    }
}
