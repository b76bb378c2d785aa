/*
 * Resolves twenty-five views of its layout through the find helper and fails on the first missing
 * id, whether the binding is built by inflate or by bind. Two setters act on the views immediately
 * instead of going through rebinding. setIsLoading toggles the progress view and the submit
 * button. setClickListener shares one listener across both buttons and five of the text fields.
 * The data-binding hooks are all no-ops, so nothing else in the binding changes the views.
 */
package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

/** Binding of fragment_add_education_detail: education, height, weight and lifestyle answers of the personal-info steps. */
public class FragmentAddEducationDetailBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once by the constructor and is non-null when the binding comes
     * from bind.
     */
    public final RadioGroup radioHeight;
    public final RadioButton radioCm;
    public final RadioButton radioFt;
    public final TextInputLayout tetHeightCm;
    public final TextInputEditText etHeightCm;
    public final TextInputLayout tetHeightFeet;
    public final TextInputEditText etHeightFeet;
    public final TextInputEditText etHeightInch;
    public final RadioGroup radioWeight;
    public final RadioButton radioKg;
    public final TextInputLayout tetWeight;
    public final TextInputEditText etWeight;
    public final TextInputEditText etEducation;
    public final TextInputLayout graduationYearInputLayout;
    public final TextInputEditText graduationYearInputText;
    public final TextInputEditText etField;
    public final TextInputEditText etPolitics;
    public final TextInputEditText etDrinking;
    public final TextInputEditText etSmoking;
    public final TextInputEditText etExcise;
    public final MaterialButton btnSubmit;
    public final MaterialButton btnSkip;
    /**
     * Typed only as View; setIsLoading changes nothing but its visibility.
     */
    public final View progress;
    public final View layoutHeightFeet;
    public final RadioButton radioLbs;
    /**
     * The last value given to setIsLoading, including null; null until the first call.
     */
    protected Boolean mIsLoading;
    /**
     * The last listener given to setClickListener; getClickListener returns it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The twenty-five view parameters follow bind's order. Eleven are TextInputEditText and four
     * are RadioButton, so a misordered call still compiles.
     */
    protected FragmentAddEducationDetailBinding(View root, RadioGroup radioHeight, RadioButton radioCm, RadioButton radioFt, TextInputLayout tetHeightCm, TextInputEditText etHeightCm, TextInputLayout tetHeightFeet, TextInputEditText etHeightFeet, TextInputEditText etHeightInch, RadioGroup radioWeight, RadioButton radioKg, TextInputLayout tetWeight, TextInputEditText etWeight, TextInputEditText etEducation, TextInputLayout graduationYearInputLayout, TextInputEditText graduationYearInputText, TextInputEditText etField, TextInputEditText etPolitics, TextInputEditText etDrinking, TextInputEditText etSmoking, TextInputEditText etExcise, MaterialButton btnSubmit, MaterialButton btnSkip, View progress, View layoutHeightFeet, RadioButton radioLbs) {
        super(null, root, 0);
        this.radioHeight = radioHeight;
        this.radioCm = radioCm;
        this.radioFt = radioFt;
        this.tetHeightCm = tetHeightCm;
        this.etHeightCm = etHeightCm;
        this.tetHeightFeet = tetHeightFeet;
        this.etHeightFeet = etHeightFeet;
        this.etHeightInch = etHeightInch;
        this.radioWeight = radioWeight;
        this.radioKg = radioKg;
        this.tetWeight = tetWeight;
        this.etWeight = etWeight;
        this.etEducation = etEducation;
        this.graduationYearInputLayout = graduationYearInputLayout;
        this.graduationYearInputText = graduationYearInputText;
        this.etField = etField;
        this.etPolitics = etPolitics;
        this.etDrinking = etDrinking;
        this.etSmoking = etSmoking;
        this.etExcise = etExcise;
        this.btnSubmit = btnSubmit;
        this.btnSkip = btnSkip;
        this.progress = progress;
        this.layoutHeightFeet = layoutHeightFeet;
        this.radioLbs = radioLbs;
    }

    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        // Only Boolean.TRUE counts as loading. true shows progress and disables submit. false or
        // null hides progress with GONE, so it takes no space, and enables submit. No rebind is
        // requested because the views are updated here.
        progress.setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(!Boolean.TRUE.equals(isLoading));
    }

    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Passing null clears the listener from all seven views.
        this.mClickListener = clickListener;
        // One listener serves btnSubmit, btnSkip and five text fields, so it has to tell them
        // apart, for example by view id. etField, the height, weight and year fields and the radio
        // buttons do not receive it.
        btnSubmit.setOnClickListener(clickListener);
        btnSkip.setOnClickListener(clickListener);
        etEducation.setOnClickListener(clickListener);
        etPolitics.setOnClickListener(clickListener);
        etDrinking.setOnClickListener(clickListener);
        etSmoking.setOnClickListener(clickListener);
        etExcise.setOnClickListener(clickListener);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This binding exposes no variable ids; state goes through setIsLoading and
        // setClickListener instead.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind that finds no pending work, so the views stay as the setters and the
        // caller left them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes zero, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static FragmentAddEducationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is applied by hand after inflating against root, so a true flag needs a
        // non-null root.
        View view = inflater.inflate(R.layout.fragment_add_education_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentAddEducationDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater creates no LayoutParams for the root, so its layout_
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Finds id anywhere under view and throws a NullPointerException with its resource name if the
     * id is absent. T is inferred from the assignment at each call site, so a view of another
     * class fails there with ClassCastException, not inside this method.
     */
    private static <T extends View> T find(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }

    public static FragmentAddEducationDetailBinding bind(View view) {
        // Lookups run in constructor order; the first missing id aborts binding, so later ids are
        // not checked.
        RadioGroup radioHeight = find(view, R.id.radio_height);
        RadioButton radioCm = find(view, R.id.radio_cm);
        RadioButton radioFt = find(view, R.id.radio_ft);
        TextInputLayout tetHeightCm = find(view, R.id.tet_height_cm);
        TextInputEditText etHeightCm = find(view, R.id.et_height_cm);
        TextInputLayout tetHeightFeet = find(view, R.id.tet_height_feet);
        TextInputEditText etHeightFeet = find(view, R.id.et_height_feet);
        TextInputEditText etHeightInch = find(view, R.id.et_height_inch);
        RadioGroup radioWeight = find(view, R.id.radio_weight);
        RadioButton radioKg = find(view, R.id.radio_kg);
        TextInputLayout tetWeight = find(view, R.id.tet_weight);
        TextInputEditText etWeight = find(view, R.id.et_weight);
        TextInputEditText etEducation = find(view, R.id.et_education);
        TextInputLayout graduationYearInputLayout = find(view, R.id.graduation_year_input_layout);
        TextInputEditText graduationYearInputText = find(view, R.id.graduation_year_input_text);
        TextInputEditText etField = find(view, R.id.et_field);
        TextInputEditText etPolitics = find(view, R.id.et_politics);
        TextInputEditText etDrinking = find(view, R.id.et_drinking);
        TextInputEditText etSmoking = find(view, R.id.et_smoking);
        TextInputEditText etExcise = find(view, R.id.et_excise);
        MaterialButton btnSubmit = find(view, R.id.btn_submit);
        MaterialButton btnSkip = find(view, R.id.btn_skip);
        View progress = find(view, R.id.progress);
        View layoutHeightFeet = find(view, R.id.layout_height_feet);
        RadioButton radioLbs = find(view, R.id.radio_lbs);
        return new FragmentAddEducationDetailBinding(view, radioHeight, radioCm, radioFt, tetHeightCm, etHeightCm, tetHeightFeet, etHeightFeet, etHeightInch, radioWeight, radioKg, tetWeight, etWeight, etEducation, graduationYearInputLayout, graduationYearInputText, etField, etPolitics, etDrinking, etSmoking, etExcise, btnSubmit, btnSkip, progress, layoutHeightFeet, radioLbs);
    }
}
