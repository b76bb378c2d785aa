/*
 * Gives typed access to the amount field, its input layout and the two action buttons of the
 * dialog_withdraw_amount_input layout. Callers inflate through either overload or wrap an existing
 * view with bind. Both paths end in bind, which requires all four ids to be present before it
 * constructs the binding. The binding carries no variables, so the caller reads the input and
 * wires button clicks through the public fields.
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

public class DialogWithdrawAmountInputBinding extends ViewDataBinding {
    /**
     * All four fields are set once in the constructor and are non-null whenever the binding comes
     * from bind.
     */
    public final TextInputLayout amountInputLayout;
    public final TextInputEditText amountInputText;
    public final MaterialButton negativeBtn;
    public final MaterialButton positiveBtn;

    protected DialogWithdrawAmountInputBinding(View root, TextInputLayout amountInputLayout, TextInputEditText amountInputText, MaterialButton negativeBtn, MaterialButton positiveBtn) {
        super(null, root, 0);
        this.amountInputLayout = amountInputLayout;
        this.amountInputText = amountInputText;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind. With no pending bindings and an empty executeBindings, the
        // views keep whatever state the caller gave them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because nothing is ever marked dirty, so the library finds nothing to
        // execute.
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
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return (ConstraintLayout) super.getRoot();
    }

    public static DialogWithdrawAmountInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflater build layout params from the
        // parent. The view is then added by hand only when asked, and a null root with true throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.dialog_withdraw_amount_input, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static DialogWithdrawAmountInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWithdrawAmountInputBinding bind(View view) {
        TextInputLayout amountInputLayout = view.findViewById(R.id.amount_input_layout);
        if (amountInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.amount_input_layout));
        }
        TextInputEditText amountInputText = view.findViewById(R.id.amount_input_text);
        if (amountInputText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.amount_input_text));
        }
        MaterialButton negativeBtn = view.findViewById(R.id.negative_btn);
        if (negativeBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.negative_btn));
        }
        MaterialButton positiveBtn = view.findViewById(R.id.positive_btn);
        if (positiveBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.positive_btn));
        }
        return new DialogWithdrawAmountInputBinding(view, amountInputLayout, amountInputText, negativeBtn, positiveBtn);
    }
}
