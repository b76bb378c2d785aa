/*
 * Holds the views of the mobile-money connection form: a country code picker, four text fields,
 * three input layouts, a submit button and a label. bind finds each by id and throws on the first
 * missing one, and the inflate helpers inflate the layout detached before calling bind. The only
 * state is a click listener. setClickListener puts it on the mobile-network field and the submit
 * button, then requests a rebind; the generic data-binding hooks do nothing.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.renlaro.app.R;

public class FragmentConnectFlutterwaveMobileBinding extends ViewDataBinding {
    /**
     * Looked up first in bind, so if it is absent, it is the first error reported.
     */
    public final CountryCodePicker ccp;
    public final TextInputEditText etBeneficiaryName;
    /**
     * The currency field has no matching input layout in this binding and gets no listener.
     */
    public final TextInputEditText etCurrency;
    public final TextInputEditText etMobileNetwork;
    public final TextInputEditText etPhoneNumber;
    public final MaterialButton btnSubmit;
    public final TextInputLayout telBeneficiaryName;
    public final TextInputLayout telMobileNetwork;
    public final TextInputLayout telPhoneNumber;
    /**
     * A plain TextView rather than an input, but bind still requires it.
     */
    public final TextView tvMobileNetwork;
    /**
     * Null until setClickListener runs; getClickListener hands it back unchanged.
     */
    protected View.OnClickListener mClickListener;

    protected FragmentConnectFlutterwaveMobileBinding(View root, CountryCodePicker ccp, TextInputEditText etBeneficiaryName, TextInputEditText etCurrency, TextInputEditText etMobileNetwork, TextInputEditText etPhoneNumber, MaterialButton btnSubmit, TextInputLayout telBeneficiaryName, TextInputLayout telMobileNetwork, TextInputLayout telPhoneNumber, TextView tvMobileNetwork) {
        // No binding component and zero observed fields, matching the empty onFieldChange and
        // executeBindings.
        super(null, root, 0);
        this.ccp = ccp;
        this.etBeneficiaryName = etBeneficiaryName;
        this.etCurrency = etCurrency;
        this.etMobileNetwork = etMobileNetwork;
        this.etPhoneNumber = etPhoneNumber;
        this.btnSubmit = btnSubmit;
        this.telBeneficiaryName = telBeneficiaryName;
        this.telMobileNetwork = telMobileNetwork;
        this.telPhoneNumber = telPhoneNumber;
        this.tvMobileNetwork = tvMobileNetwork;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Only the mobile-network field and the submit button are wired; the picker and the
        // beneficiary, currency and phone fields get none. A null listener removes it from both.
        etMobileNetwork.setOnClickListener(clickListener);
        btnSubmit.setOnClickListener(clickListener);
        // Scheduled after the wiring; with executeBindings empty, it changes no view.
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Rejects every variable id, so the listener can only be set through setClickListener.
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

    @Override
    public LinearLayout getRoot() {
        // The layout's root must be a LinearLayout, unlike the ConstraintLayout-rooted bank form.
        return (LinearLayout) super.getRoot();
    }

    public static FragmentConnectFlutterwaveMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated detached so bind receives the layout's own root. A true flag with a null parent
        // throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_connect_flutterwave_mobile, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentConnectFlutterwaveMobileBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and returns an unattached binding.
        return inflate(inflater, null, false);
    }

    public static FragmentConnectFlutterwaveMobileBinding bind(View view) {
        // Lookups search view and its descendants in field order. The exception names the first
        // missing id by its resource name.
        CountryCodePicker ccp = view.findViewById(R.id.ccp);
        if (ccp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ccp));
        }
        TextInputEditText etBeneficiaryName = view.findViewById(R.id.et_beneficiary_name);
        if (etBeneficiaryName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_beneficiary_name));
        }
        TextInputEditText etCurrency = view.findViewById(R.id.et_currency);
        if (etCurrency == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_currency));
        }
        TextInputEditText etMobileNetwork = view.findViewById(R.id.et_mobile_network);
        if (etMobileNetwork == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_mobile_network));
        }
        TextInputEditText etPhoneNumber = view.findViewById(R.id.et_phone_number);
        if (etPhoneNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_phone_number));
        }
        MaterialButton btnSubmit = view.findViewById(R.id.btn_submit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_submit));
        }
        TextInputLayout telBeneficiaryName = view.findViewById(R.id.tel_beneficiary_name);
        if (telBeneficiaryName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_beneficiary_name));
        }
        TextInputLayout telMobileNetwork = view.findViewById(R.id.tel_mobile_network);
        if (telMobileNetwork == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_mobile_network));
        }
        TextInputLayout telPhoneNumber = view.findViewById(R.id.tel_phone_number);
        if (telPhoneNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_phone_number));
        }
        TextView tvMobileNetwork = view.findViewById(R.id.tv_mobile_network);
        if (tvMobileNetwork == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_mobile_network));
        }
        // This path does not tag the root with the binding.
        return new FragmentConnectFlutterwaveMobileBinding(view, ccp, etBeneficiaryName, etCurrency, etMobileNetwork, etPhoneNumber, btnSubmit, telBeneficiaryName, telMobileNetwork, telPhoneNumber, tvMobileNetwork);
    }
}
