package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;

// Binding of layout/dialog_layout_action_cancel: title, message, a positive/negative button pair
// (btn_group) and a single alert button; the button texts are its variables.
public final class DialogBindingLayout implements ViewBinding {

    private final RelativeLayout rootView;

    public final MaterialButton btnAlert;

    public final Group btnGroup;

    public final MaterialButton btnNegative;

    public final MaterialButton btnPositive;

    public final AppCompatTextView txtMessage;

    public final AppCompatTextView txtTitle;

    private String alertText;

    private String positiveText;

    private String negativeText;

    private DialogBindingLayout(RelativeLayout rootView,
            MaterialButton btnAlert,
            Group btnGroup,
            MaterialButton btnNegative,
            MaterialButton btnPositive,
            AppCompatTextView txtMessage,
            AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnAlert = btnAlert;
        this.btnGroup = btnGroup;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public String getAlertText() {
        return alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
        btnAlert.setText(alertText);
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        btnPositive.setText(positiveText);
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        btnNegative.setText(negativeText);
    }

    public static DialogBindingLayout inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBindingLayout inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_layout_action_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBindingLayout bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_alert;
            MaterialButton btnAlert = ViewBindings.findChildViewById(rootView, id);
            if (btnAlert == null) {
                break missingId;
            }

            id = R.id.btn_group;
            Group btnGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnGroup == null) {
                break missingId;
            }

            id = R.id.btn_negative;
            MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.txt_message;
            AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new DialogBindingLayout((RelativeLayout) rootView, btnAlert, btnGroup, btnNegative,
                    btnPositive, txtMessage, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
