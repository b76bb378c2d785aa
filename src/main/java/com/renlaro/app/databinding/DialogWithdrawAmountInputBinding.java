package com.renlaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renlaro.app.R;

import listener.RadioCheckListener;

// The binding of layout/dialog_withdraw_amount_input: its views by id.
public class DialogWithdrawAmountInputBinding implements RadioCheckListener {
    private final View rootView;
    public final TextInputLayout amountInputLayout;
    public final TextInputEditText amountInputText;
    public final MaterialButton negativeBtn;
    public final MaterialButton positiveBtn;

    private DialogWithdrawAmountInputBinding(View rootView, TextInputLayout amountInputLayout, TextInputEditText amountInputText, MaterialButton negativeBtn, MaterialButton positiveBtn) {
        this.rootView = rootView;
        this.amountInputLayout = amountInputLayout;
        this.amountInputText = amountInputText;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogWithdrawAmountInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawAmountInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_withdraw_amount_input, parent, false);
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

    public static DialogWithdrawAmountInputBinding bind(View rootView) {
        TextInputLayout amountInputLayout = (TextInputLayout) findById(rootView, R.id.amountInputLayout);
        TextInputEditText amountInputText = (TextInputEditText) findById(rootView, R.id.amountInputText);
        MaterialButton negativeBtn = (MaterialButton) findById(rootView, R.id.negativeBtn);
        MaterialButton positiveBtn = (MaterialButton) findById(rootView, R.id.positiveBtn);
        return new DialogWithdrawAmountInputBinding(rootView, amountInputLayout, amountInputText, negativeBtn, positiveBtn);
    }
}
