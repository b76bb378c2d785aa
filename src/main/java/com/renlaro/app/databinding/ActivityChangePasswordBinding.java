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

// The binding of layout/activity_change_password: its views by id.
public class ActivityChangePasswordBinding implements RadioCheckListener {
    private final View rootView;
    public final MaterialToolbar passwordToolbar;
    public final TextInputLayout oldPassInputLayout;
    public final TextInputEditText oldPassEdt;
    public final TextInputLayout newPassInputLayout;
    public final TextInputEditText newPassEdt;
    public final TextInputLayout confirmPassInputLayout;
    public final TextInputEditText confirmPassEdt;
    public final MaterialButton saveBtn;

    private ActivityChangePasswordBinding(View rootView, MaterialToolbar passwordToolbar, TextInputLayout oldPassInputLayout, TextInputEditText oldPassEdt, TextInputLayout newPassInputLayout, TextInputEditText newPassEdt, TextInputLayout confirmPassInputLayout, TextInputEditText confirmPassEdt, MaterialButton saveBtn) {
        this.rootView = rootView;
        this.passwordToolbar = passwordToolbar;
        this.oldPassInputLayout = oldPassInputLayout;
        this.oldPassEdt = oldPassEdt;
        this.newPassInputLayout = newPassInputLayout;
        this.newPassEdt = newPassEdt;
        this.confirmPassInputLayout = confirmPassInputLayout;
        this.confirmPassEdt = confirmPassEdt;
        this.saveBtn = saveBtn;
    }

    private View.OnClickListener mClickListener;

    // Data binding's click variable: the listener goes on the views the layout binds it to.
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        saveBtn.setOnClickListener(clickListener);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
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

    public static ActivityChangePasswordBinding bind(View rootView) {
        MaterialToolbar passwordToolbar = (MaterialToolbar) findById(rootView, R.id.passwordToolbar);
        TextInputLayout oldPassInputLayout = (TextInputLayout) findById(rootView, R.id.oldPassInputLayout);
        TextInputEditText oldPassEdt = (TextInputEditText) findById(rootView, R.id.oldPassEdt);
        TextInputLayout newPassInputLayout = (TextInputLayout) findById(rootView, R.id.newPassInputLayout);
        TextInputEditText newPassEdt = (TextInputEditText) findById(rootView, R.id.newPassEdt);
        TextInputLayout confirmPassInputLayout = (TextInputLayout) findById(rootView, R.id.confirmPassInputLayout);
        TextInputEditText confirmPassEdt = (TextInputEditText) findById(rootView, R.id.confirmPassEdt);
        MaterialButton saveBtn = (MaterialButton) findById(rootView, R.id.saveBtn);
        return new ActivityChangePasswordBinding(rootView, passwordToolbar, oldPassInputLayout, oldPassEdt, newPassInputLayout, newPassEdt, confirmPassInputLayout, confirmPassEdt, saveBtn);
    }
}
