package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

import listener.RadioCheckListener;

// The binding of layout/activity_verify_change_password: its views by id.
public class ActivityVerifyChangePasswordBinding implements RadioCheckListener {
    private final View rootView;
    public final ToolbarBlackBinding tool;
    public final TextInputLayout tetNewPass;
    public final TextInputEditText etNewPass;
    public final TextInputLayout tetCPass;
    public final TextInputEditText etCPass;
    public final MaterialButton btnSubmit;

    private ActivityVerifyChangePasswordBinding(View rootView, ToolbarBlackBinding tool, TextInputLayout tetNewPass, TextInputEditText etNewPass, TextInputLayout tetCPass, TextInputEditText etCPass, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.tool = tool;
        this.tetNewPass = tetNewPass;
        this.etNewPass = etNewPass;
        this.tetCPass = tetCPass;
        this.etCPass = etCPass;
        this.btnSubmit = btnSubmit;
    }

    private View.OnClickListener mClickListener;

    // Data binding's click variable: the listener goes on the views the layout binds it to.
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        btnSubmit.setOnClickListener(clickListener);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityVerifyChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVerifyChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_verify_change_password, parent, false);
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

    public static ActivityVerifyChangePasswordBinding bind(View rootView) {
        ToolbarBlackBinding tool = ToolbarBlackBinding.bind(findById(rootView, R.id.tool));
        TextInputLayout tetNewPass = (TextInputLayout) findById(rootView, R.id.tetNewPass);
        TextInputEditText etNewPass = (TextInputEditText) findById(rootView, R.id.etNewPass);
        TextInputLayout tetCPass = (TextInputLayout) findById(rootView, R.id.tetCPass);
        TextInputEditText etCPass = (TextInputEditText) findById(rootView, R.id.etCPass);
        MaterialButton btnSubmit = (MaterialButton) findById(rootView, R.id.btnSubmit);
        return new ActivityVerifyChangePasswordBinding(rootView, tool, tetNewPass, etNewPass, tetCPass, etCPass, btnSubmit);
    }
}
