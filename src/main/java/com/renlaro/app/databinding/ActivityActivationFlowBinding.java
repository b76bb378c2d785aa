package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

import listener.RadioCheckListener;

// The binding of layout/activity_activation_flow: its views by id.
public class ActivityActivationFlowBinding implements RadioCheckListener {
    private final View rootView;
    public final MaterialToolbar activationToolbar;
    public final TextInputLayout firstNameInputLayout;
    public final TextInputEditText firstNameEdt;
    public final TextInputLayout lastNameInputLayout;
    public final TextInputEditText lastNameEdt;
    public final MaterialButton btnSubmit;

    private ActivityActivationFlowBinding(View rootView, MaterialToolbar activationToolbar, TextInputLayout firstNameInputLayout, TextInputEditText firstNameEdt, TextInputLayout lastNameInputLayout, TextInputEditText lastNameEdt, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.activationToolbar = activationToolbar;
        this.firstNameInputLayout = firstNameInputLayout;
        this.firstNameEdt = firstNameEdt;
        this.lastNameInputLayout = lastNameInputLayout;
        this.lastNameEdt = lastNameEdt;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityActivationFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityActivationFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_activation_flow, parent, false);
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

    public static ActivityActivationFlowBinding bind(View rootView) {
        MaterialToolbar activationToolbar = (MaterialToolbar) findById(rootView, R.id.activationToolbar);
        TextInputLayout firstNameInputLayout = (TextInputLayout) findById(rootView, R.id.firstNameInputLayout);
        TextInputEditText firstNameEdt = (TextInputEditText) findById(rootView, R.id.firstNameEdt);
        TextInputLayout lastNameInputLayout = (TextInputLayout) findById(rootView, R.id.lastNameInputLayout);
        TextInputEditText lastNameEdt = (TextInputEditText) findById(rootView, R.id.lastNameEdt);
        MaterialButton btnSubmit = (MaterialButton) findById(rootView, R.id.btnSubmit);
        return new ActivityActivationFlowBinding(rootView, activationToolbar, firstNameInputLayout, firstNameEdt, lastNameInputLayout, lastNameEdt, btnSubmit);
    }
}
