/*
 * Holds direct references to the views of the personal-details layout, created either by inflating
 * that layout or by binding an already inflated view tree. Both inflate methods inflate detached
 * and, when asked, add the result to the parent themselves, then hand off to bind. bind looks up
 * each required view by id and stops at the first one absent. The binding takes no layout
 * variables: the generic setter, change callback and binding pass do nothing, so the only wiring
 * is setClickListener, which puts one listener on the tappable views. getRoot works only if the
 * layout's root is a LinearLayout.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

/** Binding of fragment_add_personal_detail (the personal-details step of the personal-info pager). */
public class FragmentAddPersonalDetailBinding extends ViewDataBinding {
    /**
     * The picture and the image view below it both receive the click listener.
     */
    public final ShapeableImageView profileImage;
    public final AppCompatImageView editProfile;
    /**
     * Each input layout and its edit text are looked up separately in bind, so the layout must
     * carry both ids.
     */
    public final TextInputLayout profileFirstNameInputLayout;
    public final TextInputEditText profileFirstNameInput;
    public final TextInputLayout profileLastNameInputLayout;
    public final TextInputEditText profileLastNameInput;
    /**
     * Receives the click listener, as do the religion, marital, occupational, monthly and
     * display-currency fields. The name inputs, etWork and editJobDetail get none.
     */
    public final TextInputEditText etDate;
    /**
     * Two radio pairs (radioF/radioM and radioYes/radioNo) get no listener here, so their checked
     * state has to be read from the views themselves.
     */
    public final MaterialRadioButton radioF;
    public final MaterialRadioButton radioM;
    public final TextInputEditText etReligion;
    public final TextInputEditText etMarital;
    public final MaterialRadioButton radioYes;
    public final MaterialRadioButton radioNo;
    public final TextInputEditText etOccupational;
    public final TextInputEditText etWork;
    public final TextInputEditText editJobDetail;
    public final TextInputEditText etMonthly;
    public final TextInputEditText etDisplayCurrency;
    public final MaterialButton btnSubmit;
    public final MaterialButton btnSkip;
    /**
     * Last listener passed to setClickListener. It is null until then and is returned as-is by
     * getClickListener.
     */
    protected View.OnClickListener mClickListener;

    protected FragmentAddPersonalDetailBinding(View root, ShapeableImageView profileImage, AppCompatImageView editProfile, TextInputLayout profileFirstNameInputLayout, TextInputEditText profileFirstNameInput, TextInputLayout profileLastNameInputLayout, TextInputEditText profileLastNameInput, TextInputEditText etDate, MaterialRadioButton radioF, MaterialRadioButton radioM, TextInputEditText etReligion, TextInputEditText etMarital, MaterialRadioButton radioYes, MaterialRadioButton radioNo, TextInputEditText etOccupational, TextInputEditText etWork, TextInputEditText editJobDetail, TextInputEditText etMonthly, TextInputEditText etDisplayCurrency, MaterialButton btnSubmit, MaterialButton btnSkip) {
        // No binding component and zero observed fields, so nothing here is tracked for changes;
        // this matches onFieldChange always returning false.
        super(null, root, 0);
        this.profileImage = profileImage;
        this.editProfile = editProfile;
        this.profileFirstNameInputLayout = profileFirstNameInputLayout;
        this.profileFirstNameInput = profileFirstNameInput;
        this.profileLastNameInputLayout = profileLastNameInputLayout;
        this.profileLastNameInput = profileLastNameInput;
        this.etDate = etDate;
        this.radioF = radioF;
        this.radioM = radioM;
        this.etReligion = etReligion;
        this.etMarital = etMarital;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.etOccupational = etOccupational;
        this.etWork = etWork;
        this.editJobDetail = editJobDetail;
        this.etMonthly = etMonthly;
        this.etDisplayCurrency = etDisplayCurrency;
        this.btnSubmit = btnSubmit;
        this.btnSkip = btnSkip;
    }

    /** The layout's click handler: set on every clickable field, button and the picture. */
    public void setClickListener(View.OnClickListener clickListener) {
        // Stores the listener, then applies it directly to ten views without requesting a rebind,
        // unlike FragmentBankBinding. Setting a non-null listener also makes each view clickable,
        // and passing null removes it from all ten.
        this.mClickListener = clickListener;
        btnSubmit.setOnClickListener(clickListener);
        btnSkip.setOnClickListener(clickListener);
        etDate.setOnClickListener(clickListener);
        etReligion.setOnClickListener(clickListener);
        etMarital.setOnClickListener(clickListener);
        etDisplayCurrency.setOnClickListener(clickListener);
        etOccupational.setOnClickListener(clickListener);
        etMonthly.setOnClickListener(clickListener);
        profileImage.setOnClickListener(clickListener);
        editProfile.setOnClickListener(clickListener);
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Returns false for every id, because this binding accepts no variables through the generic
     * path.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; since executeBindings is empty, that rebind changes no view.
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
        // Throws ClassCastException if the layout's root element is not a LinearLayout.
        return (LinearLayout) super.getRoot();
    }

    public static FragmentAddPersonalDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false so the call returns the layout's own root rather than
        // the parent. Passing root still lets the inflater build matching layout params.
        View view = inflater.inflate(R.layout.fragment_add_personal_detail, root, false);
        // Manual attach: a true flag with a null parent throws NullPointerException at addView.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentAddPersonalDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root element's XML layout params are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentAddPersonalDetailBinding bind(View view) {
        // Each lookup searches view and its descendants in field order. The first missing id ends
        // bind with a NullPointerException carrying its full resource name, such as
        // package:id/profile_image.
        ShapeableImageView profileImage = view.findViewById(R.id.profile_image);
        if (profileImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_image));
        }
        AppCompatImageView editProfile = view.findViewById(R.id.edit_profile);
        if (editProfile == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.edit_profile));
        }
        TextInputLayout profileFirstNameInputLayout = view.findViewById(R.id.profile_first_name_input_layout);
        if (profileFirstNameInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_first_name_input_layout));
        }
        TextInputEditText profileFirstNameInput = view.findViewById(R.id.profile_first_name_input);
        if (profileFirstNameInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_first_name_input));
        }
        TextInputLayout profileLastNameInputLayout = view.findViewById(R.id.profile_last_name_input_layout);
        if (profileLastNameInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_last_name_input_layout));
        }
        TextInputEditText profileLastNameInput = view.findViewById(R.id.profile_last_name_input);
        if (profileLastNameInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_last_name_input));
        }
        TextInputEditText etDate = view.findViewById(R.id.et_date);
        if (etDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_date));
        }
        MaterialRadioButton radioF = view.findViewById(R.id.radio_f);
        if (radioF == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.radio_f));
        }
        MaterialRadioButton radioM = view.findViewById(R.id.radio_m);
        if (radioM == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.radio_m));
        }
        TextInputEditText etReligion = view.findViewById(R.id.et_religion);
        if (etReligion == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_religion));
        }
        TextInputEditText etMarital = view.findViewById(R.id.et_marital);
        if (etMarital == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_marital));
        }
        MaterialRadioButton radioYes = view.findViewById(R.id.radio_yes);
        if (radioYes == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.radio_yes));
        }
        MaterialRadioButton radioNo = view.findViewById(R.id.radio_no);
        if (radioNo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.radio_no));
        }
        TextInputEditText etOccupational = view.findViewById(R.id.et_occupational);
        if (etOccupational == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_occupational));
        }
        TextInputEditText etWork = view.findViewById(R.id.et_work);
        if (etWork == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_work));
        }
        TextInputEditText editJobDetail = view.findViewById(R.id.edit_job_detail);
        if (editJobDetail == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.edit_job_detail));
        }
        TextInputEditText etMonthly = view.findViewById(R.id.et_monthly);
        if (etMonthly == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_monthly));
        }
        TextInputEditText etDisplayCurrency = view.findViewById(R.id.et_display_currency);
        if (etDisplayCurrency == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.et_display_currency));
        }
        MaterialButton btnSubmit = view.findViewById(R.id.btn_submit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_submit));
        }
        MaterialButton btnSkip = view.findViewById(R.id.btn_skip);
        if (btnSkip == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_skip));
        }
        // This plain construction does not tag the root with the binding; only the Impl subclass
        // does that.
        return new FragmentAddPersonalDetailBinding(view, profileImage, editProfile, profileFirstNameInputLayout, profileFirstNameInput, profileLastNameInputLayout, profileLastNameInput, etDate, radioF, radioM, etReligion, etMarital, radioYes, radioNo, etOccupational, etWork, editJobDetail, etMonthly, etDisplayCurrency, btnSubmit, btnSkip);
    }
}
