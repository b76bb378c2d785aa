package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.renlaro.app.R;

import listener.RadioCheckListener;

// The binding of layout/activity_forgot_password: its views by id.
public class ActivityForgotPasswordBinding implements RadioCheckListener {
    private final View rootView;
    public final ToolbarBlackBinding tool;
    public final RadioGroup tabLayout;
    public final AppCompatRadioButton emailRadioButton;
    public final AppCompatRadioButton mobileRadioButton;
    public final TextInputLayout tetEmail;
    public final TextInputEditText etEmail;
    public final ConstraintLayout mobileConstraint;
    public final CountryCodePicker ccp;
    public final TextInputLayout tetNumber;
    public final TextInputEditText etNumber;
    public final MaterialButton getCodeBtn;

    private ActivityForgotPasswordBinding(View rootView, ToolbarBlackBinding tool, RadioGroup tabLayout, AppCompatRadioButton emailRadioButton, AppCompatRadioButton mobileRadioButton, TextInputLayout tetEmail, TextInputEditText etEmail, ConstraintLayout mobileConstraint, CountryCodePicker ccp, TextInputLayout tetNumber, TextInputEditText etNumber, MaterialButton getCodeBtn) {
        this.rootView = rootView;
        this.tool = tool;
        this.tabLayout = tabLayout;
        this.emailRadioButton = emailRadioButton;
        this.mobileRadioButton = mobileRadioButton;
        this.tetEmail = tetEmail;
        this.etEmail = etEmail;
        this.mobileConstraint = mobileConstraint;
        this.ccp = ccp;
        this.tetNumber = tetNumber;
        this.etNumber = etNumber;
        this.getCodeBtn = getCodeBtn;
    }

    private View.OnClickListener mClickListener;

    // Data binding's click variable: the listener goes on the views the layout binds it to.
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        getCodeBtn.setOnClickListener(clickListener);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static View findById(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    public static ActivityForgotPasswordBinding bind(View rootView) {
        ToolbarBlackBinding tool = ToolbarBlackBinding.bind(findById(rootView, R.id.tool));
        RadioGroup tabLayout = (RadioGroup) findById(rootView, R.id.tabLayout);
        AppCompatRadioButton emailRadioButton = (AppCompatRadioButton) findById(rootView, R.id.emailRadioButton);
        AppCompatRadioButton mobileRadioButton = (AppCompatRadioButton) findById(rootView, R.id.mobileRadioButton);
        TextInputLayout tetEmail = (TextInputLayout) findById(rootView, R.id.tetEmail);
        TextInputEditText etEmail = (TextInputEditText) findById(rootView, R.id.etEmail);
        ConstraintLayout mobileConstraint = (ConstraintLayout) findById(rootView, R.id.mobileConstraint);
        CountryCodePicker ccp = (CountryCodePicker) findById(rootView, R.id.ccp);
        TextInputLayout tetNumber = (TextInputLayout) findById(rootView, R.id.tetNumber);
        TextInputEditText etNumber = (TextInputEditText) findById(rootView, R.id.etNumber);
        MaterialButton getCodeBtn = (MaterialButton) findById(rootView, R.id.getCodeBtn);
        return new ActivityForgotPasswordBinding(rootView, tool, tabLayout, emailRadioButton, mobileRadioButton, tetEmail, etEmail, mobileConstraint, ccp, tetNumber, etNumber, getCodeBtn);
    }
}
