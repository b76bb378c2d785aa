/*
 * Holds the views of the bank-account connection form plus a nested binding for an included
 * metadata section. bind resolves each id and hands the included section's root to
 * FlutterwaveBankMetadataBinding.bind. The inflate helpers inflate the layout detached before
 * delegating to bind. setClickListener stores one listener, puts it on the country field, the
 * bank-name field and the submit button, then requests a rebind; no other state exists, and the
 * data-binding hooks do nothing.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

public class FragmentConnectFlutterwaveBankBinding extends ViewDataBinding {
    public final TextInputLayout bankAccountInputLayout;
    /**
     * Nested binding for the included section; bind creates it rather than looking it up directly.
     */
    public final FlutterwaveBankMetadataBinding bankExtraMetadata;
    public final MaterialButton btnSubmit;
    public final TextInputEditText etBankAccount;
    public final TextInputEditText etBankName;
    public final TextInputEditText etCountry;
    public final TextInputLayout telBankName;
    public final TextInputLayout telCountry;
    /**
     * Null until setClickListener runs; getClickListener returns it unchanged.
     */
    protected View.OnClickListener mClickListener;

    protected FragmentConnectFlutterwaveBankBinding(View root, TextInputLayout bankAccountInputLayout, FlutterwaveBankMetadataBinding bankExtraMetadata, MaterialButton btnSubmit, TextInputEditText etBankAccount, TextInputEditText etBankName, TextInputEditText etCountry, TextInputLayout telBankName, TextInputLayout telCountry) {
        // Zero observed fields; onFieldChange accordingly always returns false.
        super(null, root, 0);
        this.bankAccountInputLayout = bankAccountInputLayout;
        this.bankExtraMetadata = bankExtraMetadata;
        this.btnSubmit = btnSubmit;
        this.etBankAccount = etBankAccount;
        this.etBankName = etBankName;
        this.etCountry = etCountry;
        this.telBankName = telBankName;
        this.telCountry = telCountry;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Only these three views get the listener; the account field and the input layouts do not.
        // A null listener removes it from all three.
        etCountry.setOnClickListener(clickListener);
        etBankName.setOnClickListener(clickListener);
        btnSubmit.setOnClickListener(clickListener);
        // Requested after the listeners are in place; executeBindings is empty, so the rebind
        // alters no view.
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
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
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return (ConstraintLayout) super.getRoot();
    }

    public static FragmentConnectFlutterwaveBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so the result is the layout's root, which bind expects.
        // Attaching with a null parent would throw at addView.
        View view = inflater.inflate(R.layout.fragment_connect_flutterwave_bank, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentConnectFlutterwaveBankBinding inflate(LayoutInflater inflater) {
        // With a null parent, no parent-derived layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentConnectFlutterwaveBankBinding bind(View view) {
        TextInputLayout bankAccountInputLayout = view.findViewById(R.id.bank_account_input_layout);
        if (bankAccountInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bank_account_input_layout));
        }
        // The included layout is found by its include id and must exist before its own binding is
        // created.
        View bankExtraMetadataView = view.findViewById(R.id.bank_extra_metadata);
        if (bankExtraMetadataView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bank_extra_metadata));
        }
        // The section's inner views are looked up by that binding's bind; lookups for the
        // remaining views then resume in field order.
        FlutterwaveBankMetadataBinding bankExtraMetadata = FlutterwaveBankMetadataBinding.bind(bankExtraMetadataView);
        MaterialButton btnSubmit = view.findViewById(R.id.btn_submit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_submit));
        }
        TextInputEditText etBankAccount = view.findViewById(R.id.et_bank_account);
        if (etBankAccount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_bank_account));
        }
        TextInputEditText etBankName = view.findViewById(R.id.et_bank_name);
        if (etBankName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_bank_name));
        }
        TextInputEditText etCountry = view.findViewById(R.id.et_country);
        if (etCountry == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_country));
        }
        TextInputLayout telBankName = view.findViewById(R.id.tel_bank_name);
        if (telBankName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_bank_name));
        }
        TextInputLayout telCountry = view.findViewById(R.id.tel_country);
        if (telCountry == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_country));
        }
        // Built without tagging the root; the Impl subclass does that.
        return new FragmentConnectFlutterwaveBankBinding(view, bankAccountInputLayout, bankExtraMetadata, btnSubmit, etBankAccount, etBankName, etCountry, telBankName, telCountry);
    }
}
