/*
 * Exposes the text inputs of the flutterwave_bank_metadata layout, each as a TextInputEditText and
 * a TextInputLayout, plus two text labels and a LinearLayout. bind resolves all seventeen views in
 * a fixed order and throws on the first missing id, so a binding built through bind or inflate
 * never holds a null view. Besides the view references, the only state is the click listener.
 * setClickListener stores it and attaches it to the destination branch-code field alone. The
 * binding has no variables, so the caller reads entered text from the public fields.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renlaro.app.R;

public class FlutterwaveBankMetadataBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once in the constructor and is never null when the binding is
     * built through bind or inflate.
     */
    public final TextInputEditText etBeneficiaryName;
    public final TextInputEditText etDestinationBranchCode;
    public final TextInputEditText etEmail;
    public final TextInputEditText etFirstName;
    public final TextInputEditText etLastName;
    public final TextInputEditText etMobile;
    public final TextInputEditText etRecipientAddress;
    public final LinearLayout layoutZARMetadata;
    public final TextInputLayout telBeneficiaryName;
    public final TextInputLayout telDestinationBranchCode;
    public final TextInputLayout telEmail;
    public final TextInputLayout telFirstName;
    public final TextInputLayout telLastName;
    public final TextInputLayout telMobile;
    public final TextInputLayout telRecipientAddress;
    public final MaterialTextView tvBeneficiaryName;
    public final MaterialTextView tvDestinationBranchCode;
    /**
     * The last listener passed to setClickListener, or null before any call; getClickListener
     * returns it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Parameters must arrive in bind's order. Seven of them share the type TextInputEditText and
     * seven share TextInputLayout, so a swapped argument still compiles and binds the wrong view.
     */
    protected FlutterwaveBankMetadataBinding(View root, TextInputEditText etBeneficiaryName, TextInputEditText etDestinationBranchCode, TextInputEditText etEmail, TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etMobile, TextInputEditText etRecipientAddress, LinearLayout layoutZARMetadata, TextInputLayout telBeneficiaryName, TextInputLayout telDestinationBranchCode, TextInputLayout telEmail, TextInputLayout telFirstName, TextInputLayout telLastName, TextInputLayout telMobile, TextInputLayout telRecipientAddress, MaterialTextView tvBeneficiaryName, MaterialTextView tvDestinationBranchCode) {
        // No binding component and zero local observable fields, so onFieldChange is never asked
        // to handle one.
        super(null, root, 0);
        this.etBeneficiaryName = etBeneficiaryName;
        this.etDestinationBranchCode = etDestinationBranchCode;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMobile = etMobile;
        this.etRecipientAddress = etRecipientAddress;
        this.layoutZARMetadata = layoutZARMetadata;
        this.telBeneficiaryName = telBeneficiaryName;
        this.telDestinationBranchCode = telDestinationBranchCode;
        this.telEmail = telEmail;
        this.telFirstName = telFirstName;
        this.telLastName = telLastName;
        this.telMobile = telMobile;
        this.telRecipientAddress = telRecipientAddress;
        this.tvBeneficiaryName = tvBeneficiaryName;
        this.tvDestinationBranchCode = tvDestinationBranchCode;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Only etDestinationBranchCode receives the listener. A non-null listener also makes that
        // field clickable, and null removes the listener.
        etDestinationBranchCode.setOnClickListener(clickListener);
        // The rebind changes nothing, because the listener was already attached directly above.
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids exist, so generic setVariable calls always report false and change
        // nothing; the listener goes through setClickListener.
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only requests a rebind; because no pending bindings are reported, it leads to no
        // view changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is tracked as dirty, so pending-binding checks always see the binding as up to
        // date.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this is never called for a change.
        return false;
    }

    /**
     * Empty because setClickListener updates its view at once and the caller handles every other
     * view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public LinearLayout getRoot() {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return (LinearLayout) super.getRoot();
    }

    public static FlutterwaveBankMetadataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates against root to get layout params but attaches by hand, so attachToRoot true
        // with a null root fails at addView.
        View view = inflater.inflate(R.layout.flutterwave_bank_metadata, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FlutterwaveBankMetadataBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FlutterwaveBankMetadataBinding bind(View view) {
        // Lookups run top to bottom and stop at the first absent id, whose resource name goes into
        // the NullPointerException. The order here decides which missing view is reported first.
        TextInputEditText etBeneficiaryName = view.findViewById(R.id.et_beneficiary_name);
        if (etBeneficiaryName == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_beneficiary_name));
        }
        TextInputEditText etDestinationBranchCode = view.findViewById(R.id.et_destination_branch_code);
        if (etDestinationBranchCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_destination_branch_code));
        }
        TextInputEditText etEmail = view.findViewById(R.id.et_email);
        if (etEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_email));
        }
        TextInputEditText etFirstName = view.findViewById(R.id.et_first_name);
        if (etFirstName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_first_name));
        }
        TextInputEditText etLastName = view.findViewById(R.id.et_last_name);
        if (etLastName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_last_name));
        }
        TextInputEditText etMobile = view.findViewById(R.id.et_mobile);
        if (etMobile == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_mobile));
        }
        TextInputEditText etRecipientAddress = view.findViewById(R.id.et_recipient_address);
        if (etRecipientAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_recipient_address));
        }
        // A view with this id but a different class fails here with ClassCastException at the
        // assignment, not at the null check.
        LinearLayout layoutZARMetadata = view.findViewById(R.id.layout_z_a_r_metadata);
        if (layoutZARMetadata == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layout_z_a_r_metadata));
        }
        TextInputLayout telBeneficiaryName = view.findViewById(R.id.tel_beneficiary_name);
        if (telBeneficiaryName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_beneficiary_name));
        }
        TextInputLayout telDestinationBranchCode = view.findViewById(R.id.tel_destination_branch_code);
        if (telDestinationBranchCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_destination_branch_code));
        }
        TextInputLayout telEmail = view.findViewById(R.id.tel_email);
        if (telEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_email));
        }
        TextInputLayout telFirstName = view.findViewById(R.id.tel_first_name);
        if (telFirstName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_first_name));
        }
        TextInputLayout telLastName = view.findViewById(R.id.tel_last_name);
        if (telLastName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_last_name));
        }
        TextInputLayout telMobile = view.findViewById(R.id.tel_mobile);
        if (telMobile == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_mobile));
        }
        TextInputLayout telRecipientAddress = view.findViewById(R.id.tel_recipient_address);
        if (telRecipientAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tel_recipient_address));
        }
        MaterialTextView tvBeneficiaryName = view.findViewById(R.id.tv_beneficiary_name);
        if (tvBeneficiaryName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_beneficiary_name));
        }
        MaterialTextView tvDestinationBranchCode = view.findViewById(R.id.tv_destination_branch_code);
        if (tvDestinationBranchCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_destination_branch_code));
        }
        // Arguments must follow the constructor's parameter order exactly.
        return new FlutterwaveBankMetadataBinding(view, etBeneficiaryName, etDestinationBranchCode, etEmail, etFirstName, etLastName, etMobile, etRecipientAddress, layoutZARMetadata, telBeneficiaryName, telDestinationBranchCode, telEmail, telFirstName, telLastName, telMobile, telRecipientAddress, tvBeneficiaryName, tvDestinationBranchCode);
    }
}
